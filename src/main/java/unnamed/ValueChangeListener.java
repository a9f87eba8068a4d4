package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * Told when an animated value it listens to changes (lottie's BaseKeyframeAnimation.AnimationListener).
 */
public interface ValueChangeListener extends BaseKeyframeAnimation.AnimationListener {
}
