package unnamed;

import android.util.Log;
import android.widget.TextView;

import java.lang.reflect.Method;

/**
 * Calls TextView methods that are not public, by reflection.
 */
public final class TextViewReflection {
    /**
     * Calls the TextView method of that name, with no arguments, on target; returns fallback when
     * the call fails.
     */
    public static Object invokeMethod(Object target, String methodName, Object fallback) {
        try {
            Method method = TextView.class.getDeclaredMethod(methodName);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (Exception e) {
            Log.w("TextViewReflection", "Failed to invoke TextView#" + methodName + "() method", e);
            return fallback;
        }
    }
}
