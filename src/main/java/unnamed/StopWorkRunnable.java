/*
 * Stops one work spec through WorkManager's Processor. Every step runs inside one WorkDatabase
 * transaction, which is committed only if no exception escapes. In foreground mode it only stops
 * foreground work. Otherwise, a spec that is RUNNING but not enqueued in the foreground is put
 * back to ENQUEUED, and its regular work is then stopped. Both paths build the stop token with
 * generation 0.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecDao;

/**
 * Stops the work of one work spec, either in the foreground or as regular work.
 */
public final class StopWorkRunnable implements Runnable {

    static {
        Logger.tagWithPrefix("StopWorkRunnable");
    }


    public final WorkManagerImpl workManagerImpl;
    public final String workSpecId;
    public final boolean stopInForeground;

    public StopWorkRunnable(WorkManagerImpl workManagerImpl, String workSpecId,
                            boolean stopInForeground) {
        this.workManagerImpl = workManagerImpl;
        this.workSpecId = workSpecId;
        this.stopInForeground = stopInForeground;
    }

    @Override
    public final void run() {
        WorkManagerImpl workManagerImpl = this.workManagerImpl;
        WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
        Processor processor = workManagerImpl.getProcessor();
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        // endTransaction in finally commits only if setTransactionSuccessful was reached, so an
        // exception rolls back the state change.
        workDatabase.beginTransaction();
        try {
            String workSpecId = this.workSpecId;
            boolean isEnqueued;
            // Read before either branch, but only the non-foreground branch uses it.
            isEnqueued = processor.isEnqueuedInForeground(workSpecId);
            if (stopInForeground) {
                    workManagerImpl.getProcessor().stopForegroundWork(new StartStopToken(new WorkGenerationalId(workSpecId, 0)));
            } else {
                // Resetting to ENQUEUED only happens when the spec is not enqueued in the
                // foreground and the DAO reports RUNNING. Other states are left as they are.
                if (!isEnqueued && workSpecDao.getState(workSpecId) == WorkInfo.State.RUNNING) {
                    workSpecDao.setState(WorkInfo.State.ENQUEUED, workSpecId);
                }
                workManagerImpl.getProcessor().stopWork(new StartStopToken(new WorkGenerationalId(workSpecId, 0)));
            }

            Logger.get().debug(Logger.tagWithPrefix("StopWorkRunnable"), "StopWorkRunnable for " + workSpecId);
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }
}
