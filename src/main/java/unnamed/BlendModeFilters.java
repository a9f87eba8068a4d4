/*
 * Builds a BlendModeColorFilter from a color and a mode passed as Object, which must be a
 * BlendMode.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public abstract class BlendModeFilters {
    public static ColorFilter createBlendModeColorFilter(int color, Object mode) {
        return new BlendModeColorFilter(color, (BlendMode) mode);
    }

}
