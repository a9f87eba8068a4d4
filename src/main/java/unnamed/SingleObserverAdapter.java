/*
 * RxJava single observer whose behaviour is picked by an integer kind. Kind 0 forwards the
 * subscription and errors downstream. On success it first hands the value to the consumer of a
 * ForwardingFlow state, and a non-fatal error thrown there becomes a downstream onError instead of
 * onSuccess. Any other kind stores the Disposable once into an AtomicReference state and forwards
 * success and error unchanged.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserverAdapter implements SingleObserver {
    public final SingleObserver downstream;
    public final Object state;
    /**
     * 0 selects the ForwardingFlow path and any other value the AtomicReference path, so the type
     * of state must match kind or the casts fail.
     */
    public final int kind;

    public SingleObserverAdapter(Object src, SingleObserver downstream, int kind) {
        this.kind = kind;
        this.state = src;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (kind) {
            case 0:
                downstream.onSubscribe(disposable);
                break;
            case 1:
            default:
                // setOnce accepts only the first Disposable for the reference; a later one is
                // disposed and reported as a protocol violation.
                DisposableHelper.setOnce((AtomicReference) state, disposable);
                break;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (kind) {
            case 0:
                try {
                    ((ForwardingFlow)state).consumer.accept(value);
                } catch (Throwable error) {
                    // Fatal errors such as VirtualMachineError are rethrown here, and only the
                    // rest are routed to downstream.onError.
                    Exceptions.throwIfFatal(error);
                    downstream.onError(error);
                    return;
                }
                // Reached only when the consumer returned normally, so downstream gets either the
                // success or the error, never both.
                downstream.onSuccess(value);
                break;
            case 1:
            default:
                downstream.onSuccess(value);
        }
    }

    @Override
    public final void onError(Throwable ex) {
        switch (kind) {
            case 0:
                downstream.onError(ex);
                break;
            case 1:
            default:
                downstream.onError(ex);
        }
    }
}
