package unnamed;

import android.view.animation.Interpolator;

/**
 * One insets animation as a InsetsAnimationCallback2 sees it; from API 30 impl is the platform
 * animation it reads its progress from.
 */
public final class InsetsAnimationState {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public PlatformInsetsAnimation impl;

    public InsetsAnimationState(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
