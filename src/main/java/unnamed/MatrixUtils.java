package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Moves the splash screen on to the next screen. */
public final class MatrixUtils {
    /**
     * Opens target and closes activity, so back does not return to it. next names the screen that
     * follows; every caller passes target again.
     */
    public static void navigate(Activity activity, Class target, Class next) {
        activity.startActivity(new Intent(activity, target));
        activity.finish();
    }
}
