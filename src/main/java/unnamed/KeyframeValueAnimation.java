package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An animation over keyframes (lottie's BaseKeyframeAnimation): at its progress (0 to 1 over the
 * whole animation) it finds the keyframe that holds it, eases the progress within that keyframe,
 * and asks the subclass for the value there. A value callback may put its own value in place.
 */
public abstract class KeyframeValueAnimation {
    public final List keyframes;
    public final ArrayList listeners = new ArrayList();
    public EditStack valueCallback;
    public float progress;

    public KeyframeValueAnimation(List keyframes) {
        this.keyframes = keyframes;
    }

    public abstract Object getKeyframeValue(AnimationKeyframe keyframe, float keyframeProgress);

    public final void addUpdateListener(ValueChangeListener listener) {
        listeners.add(listener);
    }

    public final void setValueCallback(EditStack valueCallback) {
        this.valueCallback = valueCallback;
    }

    /** The keyframe that holds the progress: the last one that starts at or before it. */
    public final AnimationKeyframe currentKeyframe() {
        AnimationKeyframe current = (AnimationKeyframe) keyframes.get(0);
        for (Object item : keyframes) {
            AnimationKeyframe keyframe = (AnimationKeyframe) item;
            if (keyframe.getStartProgress() <= progress) {
                current = keyframe;
            }
        }
        return current;
    }

    /** The progress within the current keyframe, eased by its interpolator. */
    public final float interpolatedKeyframeProgress() {
        AnimationKeyframe keyframe = currentKeyframe();
        if (keyframe.isStatic()) {
            return 0.0f;
        }
        float span = keyframe.getEndProgress() - keyframe.getStartProgress();
        float linear = span <= 0.0f ? 1.0f : Math.max(0.0f, Math.min(1.0f, (progress - keyframe.getStartProgress()) / span));
        return keyframe.interpolator.getInterpolation(linear);
    }

    public final Object getValue() {
        return getKeyframeValue(currentKeyframe(), interpolatedKeyframeProgress());
    }
}
