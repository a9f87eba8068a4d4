/*
 * Registers lifecycle callbacks on the given activity itself, so they see only that activity's
 * lifecycle events.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public abstract class ActivityCallbacks {
    public static final void registerCallbacks(Activity activity, Application.ActivityLifecycleCallbacks callback) {
        activity.registerActivityLifecycleCallbacks(callback);
    }
}
