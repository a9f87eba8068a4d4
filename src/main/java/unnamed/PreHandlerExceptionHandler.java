/*
 * Coroutine exception handler that, on Android 8.0 and 8.1 only, forwards an exception to the
 * handler returned by Thread.getUncaughtExceptionPreHandler. The method is found by reflection
 * once and then cached. On other API levels, or when no handler comes back, handleException does
 * nothing.
 */
package unnamed;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Holds this as a marker meaning not looked up yet, then the cached Method, or null once the
     * lookup has failed; volatile so every thread sees the cached result.
     */
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    public void handleException(CoroutineContext context, Throwable throwable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Method method = null;
            Object obj = _preHandler;
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method can be invoked with the null receiver used
                    // below, so anything else is treated as absent.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable e) {
                    method = null;
                }
                // Caching null as well means a failed lookup is not retried on later exceptions.
                _preHandler = method;
            }
            Object o = null;
            if (method != null) {
                try {
                o = method.invoke(null);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // handleException declares no checked exception; a failed reflective call goes on unchecked.
                    throw new RuntimeException(e);
                }
            }
            Thread.UncaughtExceptionHandler handler =
                    null;
            if (o instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) o;

            }
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }
}
