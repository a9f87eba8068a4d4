package unnamed;

import android.content.Context;

/**
 * Holds the editor of the "USER PREFS" store. As MyApplication.prefs it is the editor the remote
 * settings are written through (DispatchRunnable type 8), read back by the screens from the same
 * store.
 */
public final class EditStack {
    public Object editor;

    /**
     * As an animation's value callback (lottie's LottieValueCallback): the value put in place of
     * the animated one, or null to keep the animation's own.
     */
    public Object value;

    public EditStack(Context context) {
        this.editor = context.getSharedPreferences("USER PREFS", 0).edit();
    }

    /**
     * The value for a point of a keyframe animation: between the given keyframe values and frames,
     * at the given progress (linear and eased within the keyframe, and over the animation). Null
     * keeps the interpolated value.
     */
    public Object resolveValue(float startFrame, Float endFrame, Object startValue, Object endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return value;
    }
}
