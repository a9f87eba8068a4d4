package unnamed;

/**
 * A handle that cancels scheduled or running work (RxJava's Disposable).
 */
public interface Disposable {
    void dispose();
}
