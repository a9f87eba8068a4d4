/*
 * Serializes calls to a downstream Observer so that only one thread delivers at a time. A caller
 * that finds delivery in progress queues its signal instead: a null value becomes the NULL_VALUE
 * sentinel, completion becomes COMPLETE and an error becomes an ErrorNotification. The thread
 * holding the emitting flag then drains the queue. The volatile terminated flag is read once
 * without the lock as a fast path and once more under it. Completion and error set it at once, so
 * later signals are dropped while already queued ones still reach the downstream in order.
 */
package unnamed;

public final class SerializedSubscriber implements Observer {
    public final Observer downstream;
    public volatile boolean terminated;

    /**
     * Guarded by this object's lock. True while one thread owns delivery to the downstream.
     */
    public boolean emitting;
    public NotificationQueue queue;


    public SerializedSubscriber(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onNext (Object t) {
        if (terminated) {
            return;
        }

        synchronized (this) {
            if (terminated) {
                return;
            }
            if (emitting) {
                NotificationQueue q = queue;
                if (q == null) {
                    q = new NotificationQueue();
                    queue = q;
                }

                // A raw null cannot be queued, because a null slot marks the end of the queued
                // items during draining.
                q.add(t == null ? NotificationSentinels.NULL_VALUE : t);
                return;
            }

            emitting = true;
        }

        try {
            downstream.onNext(t);
        } catch (Throwable ex) {
            // A throwing downstream ends the stream. emitting stays true, and terminated makes
            // later callers return early.
            terminated = true;
            ErrorHandler.throwOrReport(ex, downstream, t);
            return;
        }

        for(;;) {
            Object[] q;
            synchronized (this) {
                NotificationQueue n = queue;
                if (n == null) {
                    emitting = false;
                    break;
                }

                // The whole batch is detached under the lock and delivered outside it. Signals
                // that arrive meanwhile go into a new queue, picked up on the next loop turn.
                queue = null;

                q = n.items;
            }

            for (Object notification : q) {
                // The item array may have unused trailing slots. The first null ends this batch,
                // not the loop.
                if (notification == null) {
                    break;
                }
                try {
                    final Observer observer = downstream;
                    if (notification == NotificationSentinels.COMPLETE) {
                        observer.onComplete();
                        terminated = true;
                        return;
                    } else if (notification == NotificationSentinels.NULL_VALUE) {
                        observer.onNext(null);
                    } else if (notification.getClass() == ErrorNotification.class) {
                        observer.onError(((ErrorNotification)notification).error);
                        terminated = true;
                        return;
                    } else {
                        observer.onNext(notification);
                    }
                } catch (Throwable ex) {
                    // A failure while draining ends the stream. The error goes to the downstream
                    // after throwIfFatal and TaggedException.attachTag have run on it.
                    terminated = true;

                    ErrorHandler.throwIfFatal(ex);

                    TaggedException.attachTag(t, ex);
                    downstream.onError(ex);
                    return;
                }
            }
        }
    }

    @Override
    public final void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }

            // Terminated is set before queueing, so onNext calls arriving after completion are
            // dropped even though COMPLETE has not been delivered yet.
            terminated = true;

            if (emitting) {
                NotificationQueue q = queue;
                if (q == null) {
                    q = new NotificationQueue();
                    queue = q;
                }
                q.add(NotificationSentinels.COMPLETE);
                return;
            }

            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public final void onError (Throwable ex) {
        // throwIfFatal runs before the terminated check, so it applies even to errors that arrive
        // after termination.
        ErrorHandler.throwIfFatal(ex);

        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }

            terminated = true;

            if (emitting) {
                NotificationQueue q = queue;
                if (q == null) {
                    q = new NotificationQueue();
                    queue = q;
                }
                q.add(new ErrorNotification(ex));
                return;
            }

            emitting = true;
        }

        downstream.onError(ex);
    }

}
