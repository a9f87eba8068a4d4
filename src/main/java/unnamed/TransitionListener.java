/*
 * Receives transition lifecycle callbacks. The two-argument start and end overloads default to the
 * one-argument versions and drop isEntering, so implementers need only the one-argument methods.
 */
package unnamed;

import androidx.transition.Transition;

/**
 * Listener for transition lifecycle events.
 */
public interface TransitionListener {

    /** Called when the transition starts. **/
    void onTransitionStart(Transition transition);

    /**
     * isEntering is ignored unless an implementer overrides this overload.
     */
    default void onTransitionStart(Transition transition, boolean isEntering) {
        onTransitionStart(transition);
    }

    default void onTransitionEnd(Transition transition, boolean isEntering) {
        onTransitionEnd(transition);
    }

    void onTransitionEnd(Transition transition);

    void onTransitionPause(Transition transition);

    void onTransitionResume(Transition transition);

    void onTransitionCancel(Transition transition);
}
