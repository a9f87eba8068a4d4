package unnamed;

/**
 * The handle that stands for "no handler was added" (kotlinx.coroutines' NonDisposableHandle).
 */
public final class QA {
    public static final Object c = new Object();

    private QA() {
    }
}
