/*
 * Continuation frame for SuspendTasks.execute: on resume it stores the result, sets the top bit of
 * label and re-enters execute with this frame.
 */
package unnamed;

public final class CoroutineResume extends ContinuationImpl
{
    public ValueHolder flow;
    public Object result;
    public int label;

    public CoroutineResume(final Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendTasks.execute(this, null, null);
    }
}
