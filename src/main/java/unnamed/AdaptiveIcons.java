/*
 * Wraps a content URI in an adaptive-bitmap Icon using the platform Icon factory.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class AdaptiveIcons {

    public static Icon createAdaptiveIcon(Uri path){
        return Icon.createWithAdaptiveBitmapContentUri(path);
    }

}
