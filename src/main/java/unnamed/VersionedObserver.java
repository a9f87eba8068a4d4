package unnamed;

/**
 * The observer behind DelayedEmitter (RxJava's debounce observer): currentVersion numbers the
 * latest item, and only the emitter scheduled with that number delivers to downstream.
 */
public class VersionedObserver {
    public volatile long currentVersion;
    public final Emitter downstream;

    public VersionedObserver(Emitter downstream) {
        this.downstream = downstream;
    }
}
