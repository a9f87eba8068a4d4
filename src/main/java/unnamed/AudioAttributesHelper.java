/*
 * Static wrapper that passes an int spatialization behavior to an AudioAttributes builder.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void applySpatialization(AudioAttributes.Builder builder, int i) {
        builder.setSpatializationBehavior(i);
    }
}
