/*
 * Pairs the WorkManager database with a task executor for progress updates, and builds its log tag
 * once when the class loads.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkProgressUpdater implements ProgressUpdater {
   public static final String TAG = Logger2.makeTag("WorkProgressUpdater");
   public final WorkDatabase database;
   public final TaskExecutor executor;

   public WorkProgressUpdater(WorkDatabase database, TaskExecutor executor) {
      this.database = database;
      this.executor = executor;
   }
}
