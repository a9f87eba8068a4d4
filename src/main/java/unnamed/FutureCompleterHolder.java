/*
 * When garbage collected, fails a still-pending completer future with a CompleterException that
 * names the tag. Then, if completed was never set, it resolves resultFuture with null, so waiters
 * on either future are not left hanging.
 */
package unnamed;

public final class FutureCompleterHolder {
    public boolean completed;
    public ResultFuture resultFuture;
    public CompleterFuture completer;
    public Object tag;

    @Override
    public final void finalize() {
        CompleterFuture future = this.completer;
        if (future != null) {
            ResolvableFutureBase delegate = future.delegate;
            if (!delegate.isDone()) {
                delegate.setException(new CompleterException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 1));
            }
        }
        if (!this.completed) {
            ResultFuture pending = this.resultFuture;
            if (pending != null) {
                pending.set((Object) null);
            }
        }
    }
}
