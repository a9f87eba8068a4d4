package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Loads a drawable resource with the context's theme: ContextCompat.getDrawable under the name the
 * screens and adapters call.
 */
public abstract class ContextDrawables {
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
