package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Delivers the upstream's value or error to downstream on the scheduler (RxJava's Single.observeOn
 * observer). The reference holds the upstream subscription, then the scheduled delivery.
 */
public final class MappedEmitter extends AtomicReference implements Emitter, Disposable, Runnable {
    public final Emitter downstream;
    public final Scheduler scheduler;
    public Object value;
    public Throwable error;

    public MappedEmitter(Emitter downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only the first subscription is kept; a second one is disposed.
        if (compareAndSet(null, disposable)) {
            this.downstream.onSubscribe(this);
        } else {
            disposable.dispose();
        }
    }

    @Override
    public final void emit(Object value) {
        this.value = value;
        Disposables.replace(this, this.scheduler.scheduleNow(this));
    }

    @Override
    public final void onError(Throwable error) {
        this.error = error;
        Disposables.replace(this, this.scheduler.scheduleNow(this));
    }

    @Override
    public final void run() {
        Throwable error = this.error;
        if (error != null) {
            this.downstream.onError(error);
        } else {
            this.downstream.emit(this.value);
        }
    }

    @Override
    public final void dispose() {
        ReferenceDisposer.dispose(this);
    }
}
