package unnamed;

/**
 * A source of one value (RxJava's Single): subscribe hands the emitter to subscribeActual, where
 * each source starts its work.
 */
public abstract class ObservableSource {
    public final void subscribe(Emitter emitter) {
        subscribeActual(emitter);
    }

    public abstract void subscribeActual(Emitter emitter);
}
