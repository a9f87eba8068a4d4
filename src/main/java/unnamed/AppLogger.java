package unnamed;

import android.util.Log;

/**
 * Logs the animation and asset code's warnings.
 */
public abstract class AppLogger {
    public static void warning(String message) {
        Log.w("AppLogger", message);
    }
}
