package unnamed;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * A state tracker that follows one system constraint (work's ConstraintTracker): subclasses start
 * and stop following it, in the application context.
 */
public abstract class ConstraintTracker extends StateTracker {
    public final Context context;
    public final TaskExecutor taskExecutor;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.context = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract void startTracking();

    public abstract void stopTracking();
}
