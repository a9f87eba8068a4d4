package unnamed;

import android.app.Activity;

/**
 * The screen and picture from which TaskDispatcher type 10 opens the HD processing screen.
 */
public final class ImageLaunchHolder {
    public final Activity activity;
    public final String inputImage;

    public ImageLaunchHolder(Activity activity, String inputImage) {
        this.activity = activity;
        this.inputImage = inputImage;
    }
}
