package unnamed;

/**
 * Holds the wrapped DelegateBase; the reference is fixed at construction.
 */
public abstract class DelegatingWrapper extends DelegateBase {

    public final DelegateBase delegate;

    public DelegatingWrapper(DelegateBase delegateBase) {
        delegate = delegateBase;
    }
}
