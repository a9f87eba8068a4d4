/*
 * Holds one RxJava scheduler that runs work on the Android main thread's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class MainThreadHolder {
    public static final Scheduler mainExecutor = AndroidSchedulers.from(Looper.getMainLooper());
}
