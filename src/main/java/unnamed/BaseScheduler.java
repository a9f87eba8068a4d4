package unnamed;

/**
 * The base of the shared scheduler instances such as SingletonScheduler; it declares no members.
 */
public abstract class BaseScheduler {
}
