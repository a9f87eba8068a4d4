/*
 * Exposes one shared instance of a BaseScheduler subclass that adds no behavior.
 */
package unnamed;

public final class SingletonScheduler extends BaseScheduler {
    public static final SingletonScheduler INSTANCE = new SingletonScheduler();
}
