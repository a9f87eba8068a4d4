package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to source when run, on the scheduler's thread, and passes its signals to downstream
 * (RxJava's Single.subscribeOn observer). task holds the scheduled run; the reference holds the
 * upstream subscription.
 */
public final class SubscribeTask extends AtomicReference implements Emitter, Disposable, Runnable {
    public final DisposableSlot task = new DisposableSlot();
    public final ObservableSource source;
    public final Emitter downstream;

    public SubscribeTask(ObservableSource source, Emitter downstream) {
        this.source = source;
        this.downstream = downstream;
    }

    @Override
    public final void run() {
        this.source.subscribe(this);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (!compareAndSet(null, disposable)) {
            disposable.dispose();
        }
    }

    @Override
    public final void emit(Object value) {
        this.downstream.emit(value);
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void dispose() {
        ReferenceDisposer.dispose(this);
        this.task.dispose();
    }
}
