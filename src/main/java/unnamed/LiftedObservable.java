/*
 * Subscribes a downstream Emitter to an upstream ObservableSource in one of two ways, picked by
 * strategy. Strategy 0 wraps the emitter with the Scheduler in a MappedEmitter and subscribes at
 * once. Any other strategy hands subscription to a SubscribeTask run through the Scheduler.
 */
package unnamed;

public final class LiftedObservable extends ObservableSource {
    public final ObservableSource upstream;
    public final Scheduler mapper;
    public final int strategy;

    public LiftedObservable(ObservableSource upstream, Scheduler mapper, int strategy) {
        this.strategy = strategy;
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Emitter emitter) {
        ObservableSource upstream = this.upstream;
        Scheduler mapper = this.mapper;
        switch (strategy) {
            case 0:
                upstream.subscribe(new MappedEmitter(emitter, mapper));
                break;
            default:
                SubscribeTask parent = new SubscribeTask(upstream, emitter);
                // onSubscribe comes before scheduling, so the downstream holds the task and can
                // dispose it even before the scheduled run starts.
                emitter.onSubscribe(parent);
                Disposable scheduled = mapper.scheduleNow(parent);
                DisposableSlot task = parent.task;
                // The scheduled handle is stored into the task's slot only after scheduleNow
                // returns, through Disposables.replace.
                Disposables.replace(task, scheduled);
                break;
        }
    }
}
