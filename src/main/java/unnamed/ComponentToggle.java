/*
 * Turns one of the app's own manifest components on or off through PackageManager and logs the
 * result under a WorkManager Logger tag. Any exception from the lookup or the setting is caught
 * and logged at debug level, never rethrown, so callers get no failure signal.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.Logger;

public abstract class ComponentToggle {
    static {
        Logger.tagWithPrefix("PackageManagerHelper");
    }

    public static void setComponentEnabled(Context context, Class<?> clazz, boolean enabled) {
        try {
            PackageManager pm = context.getPackageManager();
            ComponentName component = new ComponentName(context, clazz.getName());
            int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            // DONT_KILL_APP keeps the app's process running while the component state changes.
            pm.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);

            Logger.get().debug(Logger.tagWithPrefix("PackageManagerHelper"), clazz.getName() + (enabled ? " enabled" : " disabled"));
        } catch (Exception e) {
            Logger.get().debug(Logger.tagWithPrefix("PackageManagerHelper"), clazz.getName() + " could not be " + (enabled ? "enabled" : "disabled"), e);
        }
    }
}
