/*
 * Gives the point for a keyframe. A value callback may supply it; otherwise the point is
 * interpolated linearly into one reused PointF.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * An animated point (lottie's PointKeyframeAnimation): between two keyframes the point moves in a
 * straight line.
 */
public final class PointAnimation extends KeyframeValueAnimation {
    /**
     * Reused on every call, so a returned point is overwritten by the next frame's value.
     */
    public final PointF point = new PointF();

    public PointAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getKeyframeValue(AnimationKeyframe keyframe, float keyframeProgress) {
        PointF start = (PointF) keyframe.startValue;
        // A keyframe without an end value holds its start point.
        PointF end = keyframe.endValue != null ? (PointF) keyframe.endValue : start;
        if (valueCallback != null) {
            PointF value = (PointF) valueCallback.resolveValue(keyframe.startFrame, keyframe.endFrame, start, end, keyframeProgress, interpolatedKeyframeProgress(), progress);
            if (value != null) {
                return value;
            }
        }
        // Example: start (0,0), end (10,20), progress 0.25 gives (2.5,5).
        point.set(start.x + keyframeProgress * (end.x - start.x), start.y + keyframeProgress * (end.y - start.y));
        return point;
    }
}
