package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

/**
 * Makes the platform bounds an insets animation callback returns.
 */
public abstract class BoundsFactory {
    /**
     * The platform bounds need no set-up; the proxy callback calls this before create.
     */
    public static void prepare() {
    }

    public static WindowInsetsAnimation.Bounds create(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
