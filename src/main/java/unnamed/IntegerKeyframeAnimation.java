/*
 * Produces integer animation values by linear interpolation between a keyframe's start and end. A
 * value callback, when set and returning non-null, overrides the result. Otherwise the boxed
 * endpoints are unboxed once into the keyframe's int caches and reused for later frames.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class IntegerKeyframeAnimation extends KeyframeValueAnimation
{
    public IntegerKeyframeAnimation(final List list) {
        super(list);
    }

    @Override
    public final Object getKeyframeValue(final AnimationKeyframe keyframe, final float n) {
        return this.interpolateValue(keyframe, n);
    }

    public final int interpolateValue(final AnimationKeyframe keyframe, final float n) {
        if (keyframe.startValue != null && keyframe.endValue != null) {
            final EditStack callback = this.valueCallback;
            if (callback != null) {
                final Integer n2 = (Integer)callback.resolveValue(keyframe.startFrame, keyframe.endFrame, (Integer)keyframe.startValue, (Integer)keyframe.endValue, n, this.interpolatedKeyframeProgress(), this.progress);
                if (n2 != null) {
                    return n2;
                }
            }
            final int k = keyframe.startValueInt;
            // 784923401 marks a value that has not been cached yet
            final int n3 = 784923401;
            if (k == n3) {
                keyframe.startValueInt = (int)keyframe.startValue;
            }
            final int k2 = keyframe.startValueInt;
            if (keyframe.endValueInt == n3) {
                keyframe.endValueInt = (int)keyframe.endValue;
            }
            final int l = keyframe.endValueInt;
            final PointF point = GeometryUtils.sharedPoint;
            // Truncates toward zero; e.g. start 10, end 20 and fraction 0.25 give 10 * 0.25 + 10 =
            // 12.5, returned as 12.
            return (int)((l - k2) * n + k2);
        }
        // Both endpoints must be non-null, even when a callback would supply the value.
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
