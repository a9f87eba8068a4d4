package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Holds the editor of the "USER PREFS" store. As MyApplication.prefs it is the editor the remote
 * settings are written through (DispatchRunnable type 8), read back by the screens from the same
 * store. As PriorityRow's cursor it holds the goal variable being read or written (variable) and
 * the goal row it belongs to (row).
 */
public final class EditStack {
    public Object editor;
    /** The editor's selected view (photoeditor's view state); TaggedState clears it. */
    public View selectedView;
    public Object variable;
    public Object row;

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
