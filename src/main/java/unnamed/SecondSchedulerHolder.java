package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds RxJava's computation scheduler for ConstantCallable's kind 2. The scheduler is
 * fetched when the holder class is first used.
 */
public final class SecondSchedulerHolder {
    public static final Scheduler scheduler = Schedulers.computation();
}
