/*
 * Contract for a resumable continuation: try a resume, prepare one, complete it with a token,
 * cancel it with a cause, and report whether it is active.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumableContinuation {
    Object tryResumeWith(Object obj, Continuation continuation2);

    boolean cancelWith(Throwable th);

    void completeResumeWith(Object token);

    Object prepareResume(Object obj);

    boolean isActive();
}
