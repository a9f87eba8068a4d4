package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds RxJava's io scheduler for ConstantCallable's kind 3. The scheduler is
 * fetched when the holder class is first used.
 */
public final class ThirdSchedulerHolder {
    public static final Scheduler scheduler = Schedulers.io();
}
