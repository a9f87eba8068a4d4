/*
 * One subscriber's link to a PublishHub, using its own AtomicLong value as requested demand, with
 * Long.MIN_VALUE marking cancellation. request adds to the demand atomically; onNext delivers
 * while emitted is below demand, and otherwise cancels and fails the subscriber with a
 * backpressure error. Terminal signals pass through only while not cancelled, and cancel removes
 * the subscription from its parent.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class PublishSubscription extends AtomicLong implements DemandSource, CancelHandle, StreamObserver {
    public long emitted;
    public final PublishHub parent;
    public final Subscriber2 actual;

    public PublishSubscription(PublishHub parent, Subscriber2 actual) {
        this.parent = parent;
        this.actual = actual;
    }

    @Override
    public final boolean isCancelled() {
        if (get() == Long.MIN_VALUE) {
            return true;
        }
        return false;
    }

    @Override
    public final void request(long n) {
        long current;
        long next;
        if (n < 0) {
            throw new IllegalArgumentException(TextUtil.concat("n >= 0 required but it was ", n));
        }
        // A request of zero is accepted and leaves demand unchanged.
        if (n != 0) {
            do {
                current = get();
                if (current == Long.MIN_VALUE) {
                    return;
                }
                next = current + n;
                // Overflow clamps to Long.MAX_VALUE: MAX_VALUE - 1 plus 5 wraps negative and
                // becomes MAX_VALUE.
                if (next < 0) {
                    next = Long.MAX_VALUE;
                }
            } while (!compareAndSet(current, next));
        }
    }

    @Override // unnamed.StreamObserver
    public final void onNext(Object obj) {
        long current = get();
        if (current != Long.MIN_VALUE) {
            long alreadyEmitted = this.emitted;
            StreamObserver observer = this.actual;
            // Demand is cumulative and emitted only grows, so equality means every requested item
            // was already delivered: with 3 requested and 3 emitted, the next item fails the
            // subscriber.
            if (current != alreadyEmitted) {
                this.emitted = alreadyEmitted + 1;
                observer.onNext(obj);
                return;
            }
            cancel();
            observer.onError(new BackpressureException("PublishSubject: could not emit value due to lack of requests"));
        }
    }

    @Override // unnamed.StreamObserver
    public final void onComplete() {
        if (get() != Long.MIN_VALUE) {
            this.actual.onComplete();
        }
    }

    @Override
    public final void cancel() {
        // getAndSet makes cancel idempotent: only the first call removes this subscription from
        // the parent.
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            this.parent.remove(this);
        }
    }

    @Override // unnamed.StreamObserver
    public final void onError(Throwable th) {
        if (get() != Long.MIN_VALUE) {
            this.actual.onError(th);
        }
    }
}
