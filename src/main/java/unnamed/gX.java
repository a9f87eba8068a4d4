package unnamed;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * The WorkConstraintsTracker of the system-alarm constraints command, under the short name
 * ConstraintsCmdHandler uses. It is made from the context and task executor of the command; the
 * first commit has no concrete constraint controllers, so it follows none.
 */
public final class gX extends WorkConstraintsTracker {
    public gX(Context context, TaskExecutor taskExecutor, ListCallback callback) {
        super(callback);
    }
}
