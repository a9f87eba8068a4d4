package unnamed;

/**
 * Resuming is split between tryResumeWith and a later completeResumeWith call.
 */
public interface ResumableContinuation {
    Object tryResumeWith(Object obj, Continuation2 continuation2);

    boolean cancelWith(Throwable th);

    void completeResumeWith(ResumeToken token);

    Object prepareResume(Object obj);

    boolean isActive();
}
