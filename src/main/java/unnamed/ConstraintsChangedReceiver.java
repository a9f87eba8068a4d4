/*
 * Broadcast receiver that, for any intent it gets, logs the intent at debug level under the
 * ConstraintProxy tag and starts WorkManager's SystemAlarmService with the
 * ACTION_CONSTRAINTS_CHANGED action.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Logger;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class ConstraintsChangedReceiver extends BroadcastReceiver {

    public static final int FLAGS;

    static {
        FLAGS = 0;
        Logger.tagWithPrefix("ConstraintProxy");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger logger = Logger.get();
        String.format("onReceive : %s", intent);
        logger.debug(Logger.tagWithPrefix("ConstraintProxy"), String.format("onReceive : %s", intent));
        String action = "ACTION_CONSTRAINTS_CHANGED";
        // An explicit intent to the service class in this app; onReceive is final, so subclasses
        // cannot change this step.
        Intent intent2 = new Intent(context, SystemAlarmService.class);
        intent2.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(intent2);
    }
}
