/*
 * Copies the result of source into future once run is called. It acts only while future's value is
 * still this setter. It then swaps in the source's value by compare-and-set and completes future
 * only if that swap succeeds, so a value another thread set first is kept.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureSetter implements Runnable {
    public final ListenableFuture source;

    public FutureSetter(AbstractFuture abstractFuture, ListenableFuture listenableFuture) {
        this.future = abstractFuture;
        this.source = listenableFuture;
    }

    public final AbstractFuture future;

    @Override
    public final void run() {
        if (this.future.value != this) {
            return;
        }
        Object futureValue = AbstractFuture.getFutureValue(this.source);
        if (AbstractFuture.ATOMIC_HELPER.casValue(this.future, this, futureValue)) {
            AbstractFuture.complete(this.future);
        }
    }
}
