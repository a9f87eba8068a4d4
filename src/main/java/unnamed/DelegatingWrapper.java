package unnamed;

import io.reactivex.Observable;

/**
 * Holds the wrapped upstream Observable; the reference is fixed at construction.
 */
public abstract class DelegatingWrapper extends Observable {

    public final Observable delegate;

    public DelegatingWrapper(Observable delegateBase) {
        delegate = delegateBase;
    }
}
