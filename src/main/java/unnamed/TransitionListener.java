package unnamed;

/**
 * Listener for transition lifecycle events.
 */
public interface TransitionListener {

    /** Called when the transition starts. **/
    void onTransitionStart(SceneTransition transition);

    /**
     * The default ignores isEntering and forwards to the one-argument form; override this form to
     * see the direction.
     */
    default void onTransitionStart(SceneTransition transition, boolean isEntering) {
        onTransitionStart(transition);
    }

    /**
     * Same as the start callback: isEntering is dropped unless this form is overridden.
     */
    default void onTransitionEnd(SceneTransition transition, boolean isEntering) {
        onTransitionEnd(transition);
    }

    void onTransitionEnd(SceneTransition transition);

    void onTransitionPause(SceneTransition transition);

    void onTransitionResume(SceneTransition transition);

    void onTransitionCancel(SceneTransition transition);
}
