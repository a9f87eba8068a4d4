/*
 * Callable that returns a fixed scheduler chosen by kind. Kinds 2, 3 and 4 each read their own
 * holder, and any other kind reads the default holder. Kind 0 goes through resolve to the
 * main-thread scheduler.
 */
package unnamed;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

public final class ConstantCallable implements Callable {
    public final int kind;

    public ConstantCallable(int kind) {
        this.kind = kind;
    }


    @Override
    public Object call() {
        switch (this.kind) {
            case 0: return this.resolve();
            case 2: return SecondSchedulerHolder.scheduler;
            case 3: return ThirdSchedulerHolder.scheduler;
            case 4: return FourthSchedulerHolder.scheduler;
            default: return DefaultSchedulerHolder.scheduler;
        }
    }

    /**
     * Typed variant of call; call delegates here only for kind 0.
     */
    public Scheduler resolve() {
        switch (this.kind) {
            case 0: return MainThreadHolder.mainExecutor;
            case 2: return SecondSchedulerHolder.scheduler;
            case 3: return ThirdSchedulerHolder.scheduler;
            case 4: return FourthSchedulerHolder.scheduler;
            default: return DefaultSchedulerHolder.scheduler;
        }
    }
}
