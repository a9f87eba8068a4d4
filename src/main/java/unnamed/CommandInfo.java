package unnamed;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * The dispatcher of system-alarm commands as its command handlers see it: the task executor they
 * run on.
 */
public final class CommandInfo {
    public final TaskExecutor taskExecutor;

    public CommandInfo(TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
