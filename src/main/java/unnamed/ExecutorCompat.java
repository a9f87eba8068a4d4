/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once, when the class
 * loads, through reflection and keeps it in a shared static field for callers to invoke.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorCompat {
    /**
     * The setRemoveOnCancelPolicy method, or null where it cannot be found.
     */
    public static final Method removeOnCancelMethod;

    static {
        Method removeOnCancelMethod1;
        try {
            removeOnCancelMethod1 = ScheduledThreadPoolExecutor.class
                    .getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable t) {
            removeOnCancelMethod1 = null;
        }
        removeOnCancelMethod = removeOnCancelMethod1;
    }
}
