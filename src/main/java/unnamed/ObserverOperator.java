package unnamed;

/**
 * Passes each item through mapper to downstream (RxJava 1's map operator; DispatchOperator builds
 * it with kind 1). A mapper that throws ends the stream with that error, tagged with the item, and
 * later signals are dropped.
 */
public final class ObserverOperator implements StreamObserver {
    public final int kind;
    public final StreamObserver downstream;
    public final ValueSource mapper;
    public boolean done;

    public ObserverOperator(int kind, StreamObserver downstream, ValueSource mapper) {
        this.kind = kind;
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void onNext(Object value) {
        if (this.done) {
            return;
        }
        Object mapped;
        try {
            mapped = this.mapper.apply(value);
        } catch (Throwable th) {
            ErrorHandler.throwIfFatal(th);
            onError(TaggedException.attachTag(value, th));
            return;
        }
        this.downstream.onNext(mapped);
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (this.done) {
            NotificationSentinels.reportError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }
}
