package unnamed;

/**
 * An action without arguments or result (RxJava 1's Action0), run through Runnable.run.
 */
public interface Dismissable extends Runnable {
}
