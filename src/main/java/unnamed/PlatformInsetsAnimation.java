/*
 * Holds one platform WindowInsetsAnimation and passes a progress fraction to it unchanged.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

/**
 * An InsetsAnimationState's platform animation (API 30).
 */
public final class PlatformInsetsAnimation {
    public final WindowInsetsAnimation animation;

    public PlatformInsetsAnimation(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    public void setFraction(float fraction) {
        this.animation.setFraction(fraction);
    }
}
