package unnamed;

/**
 * A suspend lambda (kotlin's SuspendLambda): create makes a fresh instance for one call, bound to
 * its argument and completion, and invoke runs it.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation2 {
    public SuspendLambda(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    public abstract Continuation2 create(Object value, Continuation2 completion);
}
