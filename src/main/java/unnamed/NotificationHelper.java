/*
 * Binds a context to its NotificationManager, fetched once in the constructor. The listener, id
 * set, both locks and the last tag are static, so all instances share them.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
    public static NotificationCallback listener;
    public static HashSet activeIds = new HashSet();
    public static final Object cacheLock = new Object();
    public static final Object pendingLock = new Object();
    public static String lastTag;
    public final Context context;

    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.context = context;
        // "notification" is the service name that Context.NOTIFICATION_SERVICE stands for.
        this.manager = (NotificationManager) context.getSystemService("notification");
    }

}
