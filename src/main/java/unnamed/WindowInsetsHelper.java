/*
 * Thin static wrappers over the platform WindowInsetsAnimation and Bounds constructors and
 * WindowInsets.Builder.setInsets, plus an empty noOp. These platform classes exist only from
 * Android API 30, so callers must check the SDK level first.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation createAnimation(int i2, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i2, interpolator, j);
    }

    public static void noOp() {}

    public static void setInsets(WindowInsets.Builder builder, int i2, Insets insets) {
        builder.setInsets(i2, insets);
    }
}
