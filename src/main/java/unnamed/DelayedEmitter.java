/*
 * Delivers one scheduled value to a VersionedObserver's downstream, but only if the observer's
 * currentVersion still equals the version captured when this emitter was built, so a newer
 * schedule makes older pending emitters drop their value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedEmitter extends AtomicReference implements Runnable, Disposable {
    public final AtomicBoolean fired = new AtomicBoolean();
    public final Object value;
    public final long version;
    public final VersionedObserver parent;

    public DelayedEmitter(Object value, long version, VersionedObserver parent) {
        this.value = value;
        this.version = version;
        this.parent = parent;
    }

    @Override
    public final void dispose() {
        ReferenceDisposer.dispose(this);
    }

    @Override
    public final void run() {
        // fired makes run act at most once; an emitter with version 3 that runs after the observer
        // moved to 4 emits nothing and does not dispose itself.
        if (this.fired.compareAndSet(false, true)) {
            VersionedObserver observer = this.parent;
            long currentVersion = this.version;
            Object obj = this.value;
            // only the latest scheduled value is delivered
            if (currentVersion == observer.currentVersion) {
                observer.downstream.emit(obj);
                ReferenceDisposer.dispose(this);
            }
        }
    }
}
