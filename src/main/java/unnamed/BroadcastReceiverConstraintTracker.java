/*
 * Tracks a constraint by listening for broadcasts. startTracking registers one MediaReceiver on
 * the tracker's context with the filter the subclass supplies, and stopTracking unregisters that
 * same receiver. Subclasses provide getIntentFilter and onReceive(Intent).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {
  public final MediaReceiver receiver;

  public abstract IntentFilter getIntentFilter();

  public abstract void onReceive(final Intent intent);

  public BroadcastReceiverConstraintTracker(final Context context, final TaskExecutor taskExecutor) {
    super(context, taskExecutor);
    receiver = new MediaReceiver(this, 1);
  }

  @Override public final void startTracking() {
    final Logger2 logger = Logger2.get();
    this.getClass().getSimpleName().concat(": registering receiver");
    logger.debug();
    context.registerReceiver(receiver, getIntentFilter());
  }

  @Override public final void stopTracking() {
    final Logger2 logger = Logger2.get();
    this.getClass().getSimpleName().concat(": unregistering receiver");
    logger.debug();
    // Android throws IllegalArgumentException when unregistering a receiver that is not
    // registered, so each stopTracking call must follow a startTracking call.
    context.unregisterReceiver(receiver);
  }

  static {
    Logger2.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
  }
}
