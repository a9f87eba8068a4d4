/*
 * Observable that, on each subscription, applies mapper to the stored value and forwards the
 * observer to the Observable it returns. A mapper that throws or returns null produces onSubscribe
 * with an empty disposable followed by onError. The mapper runs again for every subscriber.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import java.util.concurrent.Callable;

public final class FlatMapObservable extends Observable {
    public final Object value;
    public final Function mapper;

    public FlatMapObservable(Function mapper, Object value) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        EmptyDisposable empty = EmptyDisposable.INSTANCE;
        Observable delegateBase;
        try {
            Object mapped = mapper.apply(value);
            // The NullPointerException thrown here is caught below and sent to onError.
            ObjectHelper.requireNonNull(mapped, "The mapper returned a null ObservableSource");
            delegateBase = (Observable) mapped;
        } catch (Throwable th) {
            observer.onSubscribe(empty);
            observer.onError(th);
            return;
        }
        // Callable sources are read directly. Null completes at once, a value is emitted
        // synchronously through a ScalarDisposable, and a non-fatal error goes to onError.
        if (delegateBase instanceof Callable) {
            Object obj;
            try {
                obj = ((Callable) delegateBase).call();
            } catch (Throwable th2) {
                // Fatal errors such as VirtualMachineError are rethrown rather than delivered.
                Exceptions.throwIfFatal(th2);
                observer.onSubscribe(empty);
                observer.onError(th2);
                return;
            }
            if (obj == null) {
                observer.onSubscribe(empty);
                observer.onComplete();
                return;
            }
            ObservableScalarXMap.ScalarDisposable observerRunnable = new ObservableScalarXMap.ScalarDisposable(observer, obj);
            observer.onSubscribe(observerRunnable);
            observerRunnable.run();
        } else {
            // Any other source receives the observer directly, with no wrapping.
            delegateBase.subscribe(observer);
        }
    }
}
