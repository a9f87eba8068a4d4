package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * Lays one colour over another: ColorUtils.compositeColors under the name the tint code calls.
 */
public abstract class ColorBlend {
    public static int compositeColors(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
