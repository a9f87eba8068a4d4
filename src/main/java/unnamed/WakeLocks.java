package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

public abstract class WakeLocks {
    public static final String TAG = Logger2.tagFor("WakeLocks");
    /**
     * Maps each created lock to its prefixed tag; weak keys let unreferenced locks drop out.
     * Access is synchronized on the map.
     */
    public static final WeakHashMap activeLocks = new WeakHashMap();

    public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
        String prefixedTag = "WorkManager: " + tag;
        // Flag 1 is PowerManager.PARTIAL_WAKE_LOCK.
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(1, prefixedTag);
        WeakHashMap weakHashMap = activeLocks;
        synchronized (weakHashMap) {
            weakHashMap.put(wakeLock, prefixedTag);
        }
        return wakeLock;
    }
}
