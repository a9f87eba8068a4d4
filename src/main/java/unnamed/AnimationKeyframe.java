package unnamed;

import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

/**
 * One keyframe of an animated value (lottie's Keyframe): start and end values and frames, and the
 * easing between them. startValueInt and endValueInt cache the values as ints once read;
 * 784923401 marks one not read yet.
 */
public class AnimationKeyframe extends com.airbnb.lottie.value.Keyframe {
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    public AnimationKeyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        super(composition, startValue, endValue, interpolator, startFrame, endFrame);
    }
}
