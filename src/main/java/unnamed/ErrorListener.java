/*
 * Callback that takes a Throwable, and also exposes Glide's default uncaught-throwable strategy as
 * DEFAULT.
 */
package unnamed;

import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy;

public interface ErrorListener  
{
	UncaughtThrowableStrategy DEFAULT=UncaughtThrowableStrategy.DEFAULT;
	void onError(Throwable error);
}
