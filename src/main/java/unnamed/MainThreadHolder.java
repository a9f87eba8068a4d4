package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHolder {
    /**
     * Single shared executor backed by a Handler on the main looper, created once when the class
     * loads.
     */
    public static final Lq mainExecutor = new Lq(new Handler(Looper.getMainLooper()));
}
