package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Stops the work of one work spec, either in the foreground or as regular work.
 */
public final class StopWorkRunnable implements Runnable {

    static {
        Logger2.tagWithPrefix("StopWorkRunnable");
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
        WorkDatabase workDatabase = workManagerImpl.mWorkDatabase;
        Processor processor = workManagerImpl.mProcessor;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        // The state check, the state update and the stop run inside one transaction. The finally
        // block ends it, which commits only if setTransactionSuccessful was reached.
        workDatabase.beginTransaction();
        try {
            String workSpecId = this.workSpecId;
            boolean isEnqueued;
            // The foreground map is read under the processor's own lock.
            synchronized (processor.mLock) {
                isEnqueued = processor.mForegroundWorkMap.containsKey(workSpecId);
            }
            // Foreground stops leave the stored state unchanged.
            if (stopInForeground) {
                    workManagerImpl.mProcessor.stopForegroundWork(workSpecId);
            } else {
                // The state is changed from 2 to 1 only when the work is not in the foreground
                // map.
                if (!isEnqueued && workSpecDao.getState(workSpecId) == 2) {
                    workSpecDao.setState(1, workSpecId);
                }
                workManagerImpl.mProcessor.stopWork(workSpecId);
            }

            Logger2.get().debug();
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }
}
