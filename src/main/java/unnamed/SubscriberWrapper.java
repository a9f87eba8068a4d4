package unnamed;

/**
 * Passes every signal on to downstream, and runs the action once after onError or onComplete
 * (RxJava 1's doAfterTerminate).
 */
public final class SubscriberWrapper implements StreamObserver {
    public final StreamObserver downstream;
    public final Dismissable action;

    public SubscriberWrapper(StreamObserver downstream, Dismissable action) {
        this.downstream = downstream;
        this.action = action;
    }

    @Override
    public final void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public final void onComplete() {
        try {
            this.downstream.onComplete();
        } finally {
            this.action.run();
        }
    }

    @Override
    public final void onError(Throwable error) {
        try {
            this.downstream.onError(error);
        } finally {
            this.action.run();
        }
    }
}
