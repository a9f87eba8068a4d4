/*
 * Adapts the platform's window insets animation callback to InsetsAnimationCallback2, taking its
 * dispatch mode from it. Each platform animation is mapped to one InsetsAnimationState, created
 * when first seen and removed at onEnd, so prepare, start, progress and end all hand the delegate
 * the same object. onProgress updates each state's fraction and passes an ordered read-only list
 * of states with wrapped insets. The delegate's chosen bounds and insets are turned back into
 * platform objects.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {

    public final InsetsAnimationCallback2 callback;
    public List unmodifiableAnimations;
    public ArrayList animationList;
    /**
     * Keyed by the platform animation object. Entries live from first lookup until onEnd.
     */
    public final HashMap animationMap = new HashMap();

    public InsetsAnimationCallback(InsetsAnimationCallback2 callback) {
        super(callback.getDispatchMode());
        this.callback = callback;
    }

    public final InsetsAnimationState getAnimation(
            WindowInsetsAnimation animation) {
        InsetsAnimationState state = (InsetsAnimationState) animationMap.get(animation);
        if (state == null) {
            // The platform wrapper is only attached on API 30 and above. onProgress dereferences
            // impl without a check.
            state = new InsetsAnimationState(0, null, 0L);
            if (Build.VERSION.SDK_INT >= 30) {
                state.impl = new PlatformInsetsAnimation(animation);
            }
            animationMap.put(animation, state);
        }

        return state;
    }

    public final void onPrepare(WindowInsetsAnimation animation) {
        callback.onPrepare(getAnimation(animation));
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation,
                                                WindowInsetsAnimation.Bounds bounds) {
        InsetsAnimationState state = getAnimation(animation);
        InsetsBounds boundsCompat = callback.onStart(state,
                new InsetsBounds(bounds));
        // BoundsFactory.prepare is called before each create, turning the delegate's lower and
        // upper insets back into platform bounds.
        BoundsFactory.prepare();
        return BoundsFactory.create(boundsCompat.lower.toPlatformInsets(),
                boundsCompat.upper.toPlatformInsets());
    }

    public final WindowInsets onProgress(
            WindowInsets windowInsets,
            List<WindowInsetsAnimation> runningAnimations) {
        // One list is kept across frames and cleared each time, and the unmodifiable view made
        // once wraps that same list, so the delegate always sees current contents.
        ArrayList orderedAnimationList = animationList;
        if (orderedAnimationList == null) {
            ArrayList list = new ArrayList(runningAnimations.size());
            animationList = list;
            unmodifiableAnimations = Collections.unmodifiableList(list);
        } else {
            orderedAnimationList.clear();
        }

        // Walks the running animations from last to first, so with animations [a, b] the delegate
        // receives states in the order [b, a].
        for (int i = runningAnimations.size() - 1; i >= 0; --i) {
            WindowInsetsAnimation animation = runningAnimations.get(i);
            InsetsAnimationState state = getAnimation(animation);
            float fraction = animation.getFraction();
            state.impl.setFraction(fraction);
            animationList.add(state);
        }

        // The null first argument is passed through unchanged to InsetsWrapper.wrap.
        InsetsWrapper insetsCompat = InsetsWrapper.wrap(null, windowInsets);


        return callback.onProgress(insetsCompat, unmodifiableAnimations).unwrap();

    }

    public final void onEnd(WindowInsetsAnimation animation) {
        callback.onEnd(getAnimation(animation));
        // Removing after the delegate's onEnd lets it still receive the known state. A later event
        // for the same animation would create a fresh state.
        animationMap.remove(animation);
    }
}
