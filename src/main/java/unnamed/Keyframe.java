package unnamed;

import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

/**
 * A keyframe as the layer parsers make it; value is its start value. A keyframe with no easing
 * holds one value for the whole animation.
 */
public final class Keyframe extends AnimationKeyframe {
    public final Object value;

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        super(composition, startValue, endValue, interpolator, startFrame, endFrame);
        this.value = startValue;
    }
}
