/*
 * Runnable whose kind chooses one of two actions on the stored target.
 */
package unnamed;

public final class DialogRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DialogRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // The target's type must match kind: kind 0 casts it to f and passes its mDialog to its
        // mOnDismissListener, other kinds cast it to o and call x(true). A mismatch throws
        // ClassCastException.
        switch (i) {
            case 0:
                androidx.fragment.app.f fragment = (androidx.fragment.app.f) obj;
                fragment.mOnDismissListener.onDismiss(fragment.mDialog);
                return;
            default:
                ((androidx.fragment.app.o) obj).x(true);
                return;
        }
    }
}
