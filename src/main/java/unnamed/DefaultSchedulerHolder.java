package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds RxJava's single scheduler for ConstantCallable's kind 1 and any kind without a holder of
 * its own. The scheduler is fetched when the holder class is first used.
 */
public final class DefaultSchedulerHolder {
    public static final Scheduler scheduler = Schedulers.single();
}
