package unnamed;

import java.util.concurrent.Callable;

/**
 * Subscribes the observer to whatever source the mapper builds from the single stored value.
 */
public final class FlatMapObservable extends DelegateBase {
    public final Object value;
    public final ValueSource mapper;

    public FlatMapObservable(CallbackAdapter mapper, Object value) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        EmptyDisposable empty = EmptyDisposable.INSTANCE;
        DelegateBase delegateBase;
        try {
            Object mapped = mapper.apply(value);
            // A null source is thrown here, and the catch turns it into onError.
            ErrorHandler.requireNonNull(mapped, "The mapper returned a null ObservableSource");
            delegateBase = (DelegateBase) mapped;
        } catch (Throwable th) {
            observer.onSubscribe(empty);
            observer.onError(th);
            return;
        }
        // Callable sources are read directly. Null completes at once, a value is emitted
        // synchronously through ObserverRunnable, and a non-fatal error goes to onError.
        if (delegateBase instanceof Callable) {
            Object obj;
            try {
                obj = ((Callable) delegateBase).call();
            } catch (Throwable th2) {
                ErrorHandler.throwIfFatal(th2);
                observer.onSubscribe(empty);
                observer.onError(th2);
                return;
            }
            if (obj == null) {
                observer.onSubscribe(empty);
                observer.onComplete();
                return;
            }
            ObserverRunnable observerRunnable = new ObserverRunnable(observer, obj);
            observer.onSubscribe(observerRunnable);
            observerRunnable.run();
        } else {
            delegateBase.subscribe(observer);
        }
    }
}
