/*
 * Moves an RxJava Observable's signals onto a Scheduler.Worker. onNext, onError and onComplete
 * store the item or the terminal state and schedule run, which drains to the downstream Observer
 * on the worker thread. The inherited integer is a work-in-progress counter: only the caller that
 * raises it from 0 schedules a drain, and run subtracts what it handled before it exits. So one
 * drain runs at a time and no signal is lost. Items come from its own SpscLinkedArrayQueue or,
 * when the upstream accepts fusion, from the upstream's queue. A downstream that fuses polls
 * through poll, isEmpty and clear.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.observers.BasicIntQueueDisposable;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObserveOnSubscriber2 extends BasicIntQueueDisposable implements Observer, Runnable {
    public final Observer downstream;
    public final Scheduler.Worker worker;
    public Disposable upstream;
    public final boolean delayError;
    /**
     * Set once in onSubscribe, either to the fused upstream or to a new SpscLinkedArrayQueue, so
     * onSubscribe must come before any other call.
     */
    public SimpleQueue queue;
    public final int bufferSize;
    public Throwable error;
    public boolean outputFused;

    public volatile boolean done;

    public volatile boolean cancelled;

    public int sourceMode;

    public ObserveOnSubscriber2(Observer downstream, Scheduler.Worker worker, boolean delayError, int bufferSize) {
        this.downstream = downstream;
        this.worker = worker;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void dispose() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.dispose();
            this.worker.dispose();
            // Raising the counter keeps new drains from being scheduled. The queue is cleared here
            // only if no drain was running; otherwise that drain clears it when it sees cancelled.
            if (!this.outputFused && getAndIncrement() == 0) {
                this.queue.clear();
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof QueueDisposable) {
                QueueDisposable fusedQueue = (QueueDisposable) disposable;
                // BOUNDARY tells the upstream that polling happens on another thread, so it may
                // decline fusion.
                int mode = fusedQueue.requestFusion(QueueDisposable.ANY | QueueDisposable.BOUNDARY);
                if (mode == 1) {
                    this.sourceMode = mode;
                    this.queue = fusedQueue;
                    // With SYNC fusion the upstream queue already holds every item and a null poll
                    // means the end, so the stream counts as done at once and a drain is scheduled
                    // immediately.
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    if (getAndIncrement() == 0) {
                        this.worker.schedule(this);
                        return;
                    }
                    return;
                } else if (mode == 2) {
                    this.sourceMode = mode;
                    this.queue = fusedQueue;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }
            this.queue = new SpscLinkedArrayQueue(this.bufferSize);
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            // Under ASYNC fusion the item already sits in the upstream queue, so onNext only
            // triggers a drain.
            if (this.sourceMode != 2) {
                this.queue.offer(obj);
            }
            if (getAndIncrement() == 0) {
                this.worker.schedule(this);
            }
        }
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final int requestFusion(int mode) {
        // Grants mode 2 only when requested. run then only signals, and downstream polls.
        if ((mode & QueueDisposable.ASYNC) != 0) {
            this.outputFused = true;
            return QueueDisposable.ASYNC;
        }
        return QueueDisposable.NONE;
    }

    public final boolean checkTerminated(boolean isDone, boolean empty, Observer observer) {
        if (this.cancelled) {
            this.queue.clear();
            return true;
        } else if (isDone) {
            Throwable th = this.error;
            // Example: done with two items queued and an error. With delayError both items are
            // emitted and then the error; without it the queue is cleared and the error goes out
            // at once.
            if (this.delayError) {
                if (!empty) {
                    return false;
                }
                this.cancelled = true;
                if (th != null) {
                    observer.onError(th);
                } else {
                    observer.onComplete();
                }
                this.worker.dispose();
                return true;
            } else if (th != null) {
                this.cancelled = true;
                this.queue.clear();
                observer.onError(th);
                this.worker.dispose();
                return true;
            } else if (!empty) {
                return false;
            } else {
                this.cancelled = true;
                observer.onComplete();
                this.worker.dispose();
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            if (getAndIncrement() == 0) {
                this.worker.schedule(this);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            RxJavaPlugins.onError(th);
            return;
        }
        this.error = th;
        this.done = true;
        if (getAndIncrement() == 0) {
            this.worker.schedule(this);
        }
    }

    @Override
    public final Object poll() throws Exception {
        return this.queue.poll();
    }

    @Override
    public final void run() {
        // Fused output: downstream polls the queue itself, so only signal that items are available.
        if (this.outputFused) {
            int missed = 1;
            while (!this.cancelled) {
                boolean isDone = this.done;
                Throwable th = this.error;
                // Without delayError a stored error goes out immediately. Otherwise the downstream
                // is told to poll, and a finished stream is terminated right after that signal.
                if (this.delayError || !isDone || th == null) {
                    this.downstream.onNext((Object) null);
                    if (isDone) {
                        this.cancelled = true;
                        Throwable finalError = this.error;
                        if (finalError != null) {
                            this.downstream.onError(finalError);
                        } else {
                            this.downstream.onComplete();
                        }
                        this.worker.dispose();
                        return;
                    }
                    // Subtracts the requests this pass handled. If signals arrived meanwhile the
                    // count stays above zero, so the loop repeats: for example, 1 plus 2 arrivals
                    // gives 3 - 1 = 2, and the next pass uses missed 2.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    this.cancelled = true;
                    this.downstream.onError(this.error);
                    this.worker.dispose();
                    return;
                }
            }
            return;
        }
        SimpleQueue q = this.queue;
        Observer observer = this.downstream;
        int missed = 1;
        while (!checkTerminated(this.done, q.isEmpty(), observer)) {
            while (true) {
                // done is read before polling, so an empty poll together with done means no item
                // can still arrive.
                boolean isDone = this.done;
                Object item;
                boolean empty;
                try {
                    item = q.poll();
                    empty = item == null;
                } catch (Throwable th) {
                    // Fatal errors are rethrown; any other poll failure cancels the upstream,
                    // drops queued items and ends the downstream with that error.
                    Exceptions.throwIfFatal(th);
                    this.cancelled = true;
                    this.upstream.dispose();
                    q.clear();
                    observer.onError(th);
                    this.worker.dispose();
                    return;
                }
                if (checkTerminated(isDone, empty, observer)) {
                    return;
                }
                // When more signals came in during the pass, break returns to the outer
                // checkTerminated instead of exiting.
                if (empty) {
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                    break;
                }
                observer.onNext(item);
            }
        }
    }
}
