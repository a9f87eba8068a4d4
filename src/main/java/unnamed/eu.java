/*
 * Completion callback that goes through the K9 children of a parent hu. When invoked, it takes the
 * child hu.Q returns after o and registers a new eu on it through Pp.C. If that call returns
 * anything other than QA.c, it stops and leaves the rest to the new callback; otherwise it moves
 * to the next child. Once no child is left, it passes parent.C(state, proposedUpdate) to parent.r.
 */
package unnamed;

import kotlin.Unit;

public final class eu extends cu {
    public final hu i;
    public final fu j;
    public final K9 o;
    public final Object p;

    public eu(hu parent, fu state, K9 child, Object proposedUpdate) {
        this.i = parent;
        this.j = state;
        this.o = child;
        this.p = proposedUpdate;
    }

    @Override
    public final Object invoke(Object cause) {
        // The cause argument is cast to Throwable, so anything else throws ClassCastException.
        j((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public final void j(Throwable cause) {
        hu parent = this.i;
        K9 child = hu.Q(o);
        fu state = this.j;
        Object proposedUpdate = this.p;
        // wait on the next child; once none is left, complete the parent
        if (child != null) {
            do {
                eu completion = new eu(parent, state, child, proposedUpdate);
                if (Pp.C(child.i, false, completion, 1) != QA.c) {
                    return;
                }
                child = hu.Q(child);
            } while (child != null);
        }
        parent.r(parent.C(state, proposedUpdate));
    }
}
