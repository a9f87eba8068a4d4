package unnamed;

/**
 * Runs consumer when the subscription arrives. If it throws, the upstream is disposed, and
 * downstream gets onSubscribe followed by the error.
 */
public final class SafeObserver implements Emitter {
    public final Consumer consumer;
    public final Emitter downstream;
    public boolean failed;

    public SafeObserver(Emitter emitter, Consumer consumer) {
        this.downstream = emitter;
        this.consumer = consumer;
    }

    @Override // unnamed.Emitter
    public final void onSubscribe(Disposable disposable) {
        Emitter emitter = this.downstream;
        try {
            this.consumer.accept(disposable);
        } catch (Throwable th) {
            ErrorHandler.throwIfFatal(th);
            this.failed = true;
            disposable.dispose();
            // Downstream always receives onSubscribe before any onError.
            emitter.onSubscribe(EmptyDisposable.INSTANCE);
            emitter.onError(th);
            return;
        }
        emitter.onSubscribe(disposable);
    }

    @Override // unnamed.Emitter
    public final void onError(Throwable th) {
        // After a failed subscribe, downstream has already had its one error, so later errors go
        // to the global handler.
        if (this.failed) {
            ErrorHandler.onError(th);
        } else {
            this.downstream.onError(th);
        }
    }

    @Override // unnamed.Emitter
    public final void onSuccess(Object obj) {
        // Values arriving after a failed subscribe are dropped.
        if (this.failed) {
            return;
        }
        this.downstream.onSuccess(obj);
    }
}
