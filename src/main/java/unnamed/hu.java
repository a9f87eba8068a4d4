package unnamed;

import java.util.ArrayList;

/**
 * A job (kotlinx.coroutines' JobSupport) with completion handlers: once it completes it holds its
 * final state and runs the handlers. Its children are reached through their chained links (K9).
 */
public class hu {
    public final ArrayList handlers = new ArrayList();
    public boolean completed;
    public Object state;

    /** The child link after the given one, or null after the last. */
    public static K9 Q(K9 child) {
        return child.next;
    }

    /** The final state of a finishing job: its failure if it has one, else the proposed update. */
    public Object C(fu finishing, Object proposedUpdate) {
        return finishing.cause != null ? finishing.cause : proposedUpdate;
    }

    /** Completes the job with its final state and runs its completion handlers. */
    public void r(Object finalState) {
        state = finalState;
        completed = true;
        Throwable cause = finalState instanceof Throwable ? (Throwable) finalState : null;
        for (Object handler : new ArrayList(handlers)) {
            ((cu) handler).invoke(cause);
        }
    }
}
