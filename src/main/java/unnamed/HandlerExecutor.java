package unnamed;

import android.os.Handler;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Kind 0 posts to the given Handler and rejects when posting fails. Kind 1 posts to the
 * WorkManagerTaskExecutor's main-thread handler and ignores a failed post.
 */
public final class HandlerExecutor implements Executor {
	public final int kind;
	public final Object target;

	public HandlerExecutor(WorkManagerTaskExecutor target) {
		this.kind = 1;
		this.target = target;
	}

	@Override
	public final void execute(Runnable runnable) {
		switch (this.kind) {
			case 0 : {
				Handler handler = (Handler) this.target;
				// Fails with NullPointerException on a null runnable before anything is posted.
				runnable.getClass();
				// post returns false once the handler's looper is quitting.
				if (!handler.post(runnable)) {
					throw new RejectedExecutionException(handler + " is shutting down");
				}
				return;
			}
			default : {
				((WorkManagerTaskExecutor) this.target).getMainThreadExecutor().execute(runnable);
				return;
			}
		}
	}

	public HandlerExecutor(Handler target) {
		this.kind = 0;
		this.target = target;
	}
}
