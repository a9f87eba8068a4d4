package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds RxJava's newThread scheduler for ConstantCallable's kind 4. The scheduler is
 * fetched when the holder class is first used.
 */
public final class FourthSchedulerHolder {
    public static final Scheduler scheduler = Schedulers.newThread();
}
