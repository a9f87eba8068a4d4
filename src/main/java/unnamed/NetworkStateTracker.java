package unnamed;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * The constraint tracker of the network state (work's NetworkStateTracker): NetworkCallbackAdapter
 * kind 0 hands it each change, and its state is the one read from the system.
 */
public abstract class NetworkStateTracker extends ConstraintTracker {
    public static final String TAG = Logger2.makeTag("NetworkStateTracker");

    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    /** The network state as the connectivity service reports it now. */
    public abstract Object readState();

    @Override
    public final Object computeState() {
        return readState();
    }
}
