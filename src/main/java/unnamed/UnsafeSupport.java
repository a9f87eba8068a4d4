package unnamed;

import java.lang.reflect.Field;

/**
 * Whether sun.misc.Unsafe can back the queues (RxJava 1's UnsafeAccess): unsafe is the instance,
 * or null where the VM hides it, and unavailable is true when the rx.unsafe-disable property is
 * set.
 */
public final class UnsafeSupport {
    public static final Object unsafe = load();
    public static final boolean unavailable = System.getProperty("rx.unsafe-disable") != null;

    private static Object load() {
        try {
            Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return field.get(null);
        } catch (Throwable th) {
            return null;
        }
    }
}
