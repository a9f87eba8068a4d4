package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * A future completed from outside (androidx.concurrent's AbstractResolvableFuture), with
 * setException open to callers.
 */
public abstract class ResolvableFutureBase extends AbstractResolvableFuture {
    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
