package unnamed;

/**
 * The value being emitted when a failure happened, attached as the last cause of that failure
 * (RxJava 1's OnErrorThrowable.OnNextValue; see TaggedException.attachTag).
 */
public final class CauseTag extends RuntimeException {
    public final Object tag;

    public CauseTag(Object tag) {
        super("OnError while emitting onNext value: " + tag);
        this.tag = tag;
    }
}
