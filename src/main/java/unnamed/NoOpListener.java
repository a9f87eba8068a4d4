/*
 * A Glide transition that never animates: transition returns false, so the target sets the
 * resource itself. INSTANCE shares one transition, and sharedCache holds a no-animation factory.
 */
package unnamed;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class NoOpListener implements Transition {
    public static final NoOpListener INSTANCE = new NoOpListener();
    public static final TransitionFactory sharedCache = new NoTransition.NoAnimationFactory();

    @Override
    public final boolean transition(Object obj, Transition.ViewAdapter target) {
        return false;
    }
}
