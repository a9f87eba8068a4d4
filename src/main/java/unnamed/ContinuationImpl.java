package unnamed;

/**
 * The state of one suspended call of a suspend function (kotlin's ContinuationImpl): subclasses
 * keep the locals and label, and invokeSuspend re-enters the function with them.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation2 {
    public ContinuationImpl(Continuation2 completion) {
        super(completion);
    }
}
