/*
 * Abstract callback for window-inset animations, where subclasses implement the prepare, start,
 * progress and end hooks. The dispatch mode is fixed at DISPATCH_MODE_STOP (0), because the
 * private field holding it is final and initialised to zero.
 */
package unnamed;

import android.view.WindowInsets;

import java.util.List;

public abstract class InsetsAnimationCallback2 {
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;
    public static final int DISPATCH_MODE_STOP = 0;
    private final int mDispatchMode = 0;
    WindowInsets mDispachedInsets;

    public InsetsAnimationCallback2() {
    }

    public abstract void onEnd(InsetsAnimationState animation);

    public abstract void onPrepare(InsetsAnimationState animation);

    public abstract InsetsWrapper onProgress(InsetsWrapper insets, List runningAnimations);

    public abstract InsetsBounds onStart(InsetsAnimationState animation, InsetsBounds bounds);

    public final int getDispatchMode() {
        return this.mDispatchMode;
    }
}
