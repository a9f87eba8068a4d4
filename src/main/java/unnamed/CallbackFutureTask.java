/*
 * Runs a Callable as a FutureTask and, once it finishes, hands its outcome to a CompletionCallback
 * as a Result, wrapping a failure in a Result too.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {

    public final CompletionCallback callback;

    public CallbackFutureTask(CompletionCallback completionCallback, Callable callable) {
        super(callable);
        callback = completionCallback;
    }

    @Override
    public final void done() {
        CompletionCallback completionCallback = callback;

        // A cancelled task reports nothing; the callback is never called for it.
        if (isCancelled()) {
            return;
        }

        try {
            Result result = (Result) get();
            completionCallback.onComplete(result);
        } catch (InterruptedException | ExecutionException e) {

            Result result2 = new Result(e);
            completionCallback.onComplete(result2);
        }
    }
}
