/*
 * Moves items from an upstream producer to a downstream Subscriber2 on a worker from the given
 * scheduler, buffering them in a bounded queue. onNext, onError and onComplete only enqueue or
 * mark done, then call drain, which schedules this object on the worker; the worker calls release,
 * which emits while downstream demand in requested allows. The wip counter keeps a single drain
 * loop running at a time, and signals that arrive during a pass make it loop again. Upstream
 * demand starts at the buffer size and is topped up in batches of limit items.
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.concurrent.atomic.AtomicLong;

public final class BufferSubscriber extends Subscriber2 implements Releasable {
    public Throwable error;
    public long consumed;
    public volatile boolean done;
    public final AtomicLong requested = new AtomicLong();
    public final AtomicLong wip = new AtomicLong();
    public final Subscriber2 actual;
    public final TaskWorker worker;
    public final boolean delayError;
    public final int limit;
    public final AbstractQueue queue;

    public BufferSubscriber(TaskScheduler scheduler, Subscriber2 subscriber2, boolean delayError, int bufferSize) {
        this.actual = subscriber2;
        this.worker = scheduler.createWorker();
        this.delayError = delayError;
        if (bufferSize <= 0) {
            // Zero or negative sizes fall back to the shared default buffer size.
            bufferSize = BufferDefaults.bufferSize;
        }
        // upstream is asked for more once three quarters of the buffer were consumed
        this.limit = bufferSize - (bufferSize >> 2);
        // The Unsafe-based queue is used when Unsafe is present and usable; otherwise an
        // atomic-array queue of the same capacity.
        if (UnsafeSupport.unsafe != null && !UnsafeSupport.unavailable) {
            UnsafeArrayQueue unsafeArrayQueue = new UnsafeArrayQueue(bufferSize);
            Math.min(bufferSize / 4, QueueSettings.lookAheadStep.intValue());
            this.queue = unsafeArrayQueue;
        } else {
            this.queue = new AtomicArrayQueue(bufferSize);
        }
        // Initial upstream demand equals the queue capacity.
        requestUpstream(bufferSize);
    }

    /**
     * Returns true when the drain loop must stop. A disposed upstream clears the queue. Once done,
     * delayError waits for an empty queue before signalling error or completion; without it an
     * error is delivered at once and buffered items are dropped. The worker is disposed after any
     * terminal signal, even if the subscriber throws.
     */
    public final boolean checkTerminated(boolean isDone, boolean isEmpty, Subscriber2 subscriber2, AbstractQueue abstractQueue) {
        if (subscriber2.upstream.disposed) {
            abstractQueue.clear();
            return true;
        }
        if (isDone) {
            if (this.delayError) {
                if (isEmpty) {
                    Throwable th = this.error;
                    try {
                        if (th != null) {
                            subscriber2.onError(th);
                        } else {
                            subscriber2.onComplete();
                        }
                    } finally {
                        this.worker.dispose();
                    }
                    return true;
                }
            } else {
                Throwable th2 = this.error;
                if (th2 != null) {
                    abstractQueue.clear();
                    try {
                        subscriber2.onError(th2);
                        return true;
                    } finally {
                        this.worker.dispose();
                    }
                }
                if (isEmpty) {
                    try {
                        subscriber2.onComplete();
                        return true;
                    } finally {
                        this.worker.dispose();
                    }
                }
            }
        }
        return false;
    }

    public final void drain() {
        // Only the call that raises wip from 0 schedules work; later calls just raise the count so
        // the running loop goes round again.
        if (this.wip.getAndIncrement() == 0) {
            this.worker.schedule(this);
        }
    }

    @Override // unnamed.Subscriber2
    public final void onComplete() {
        if (this.upstream.disposed || this.done) {
            return;
        }
        this.done = true;
        drain();
    }

    @Override // unnamed.Subscriber2
    public final void onError(Throwable th) {
        if (this.upstream.disposed || this.done) {
            // Signals after termination are not passed downstream; they go to the global error
            // reporter.
            NotificationSentinels.reportError(th);
        } else {
            this.error = th;
            this.done = true;
            drain();
        }
    }

    @Override // unnamed.Subscriber2
    public final void onNext(Object obj) {
        if (this.upstream.disposed || this.done) {
            return;
        }
        AbstractQueue abstractQueue = this.queue;
        if (obj == null) {
            // Null items are swapped for a sentinel, because a null poll means the queue is empty.
            obj = NotificationSentinels.nullValue;
        }
        if (!abstractQueue.offer(obj)) {
            // A full queue means upstream sent more than was requested, which is turned into an
            // error.
            onError(new BackpressureException());
        } else {
            drain();
        }
    }

    @Override // unnamed.Releasable
    public final void release() {
        // Resumes the count of items emitted since the last upstream request, saved in consumed
        // between passes.
        long produced = this.consumed;
        AbstractQueue abstractQueue = this.queue;
        Subscriber2 subscriber2 = this.actual;
        long missed = 1;
        do {
            long pending = this.requested.get();
            while (pending != produced) {
                boolean isDone = this.done;
                Object poll = abstractQueue.poll();
                boolean isEmpty = poll == null;
                if (checkTerminated(isDone, isEmpty, subscriber2, abstractQueue)) {
                    return;
                }
                if (isEmpty) {
                    break;
                }
                if (poll == NotificationSentinels.nullValue) {
                    poll = null;
                }
                subscriber2.onNext(poll);
                produced++;
                // After limit items, requested is reduced by what was emitted and upstream is
                // asked for that many more. Example: requested 200, limit 96: after 96 items
                // requested becomes 104 and 96 more are requested from upstream.
                if (produced == this.limit) {
                    long current;
                    do {
                        current = this.requested.get();
                        // Unbounded demand of Long.MAX_VALUE is never decremented.
                        pending = Long.MAX_VALUE;
                        if (current == Long.MAX_VALUE) {
                            break;
                        }
                        pending = current - produced;
                        if (pending < 0) {
                            throw new IllegalStateException(TextUtil.concat("More produced than requested: ", pending));
                        }
                    } while (!this.requested.compareAndSet(current, pending));
                    requestUpstream(produced);
                    produced = 0;
                }
            }
            // With demand used up, a finished and empty stream still terminates without waiting
            // for another request.
            if (pending == produced && checkTerminated(this.done, abstractQueue.isEmpty(), subscriber2, abstractQueue)) {
                return;
            }
            this.consumed = produced;
            // Subtracts the drain calls handled in this pass; a nonzero result means drain ran
            // meanwhile, so the loop repeats.
            missed = this.wip.addAndGet(-missed);
        } while (missed != 0);
    }
}
