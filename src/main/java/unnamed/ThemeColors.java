/*
 * Thin wrappers over appcompat's ThemeUtils that resolve theme colour attributes, plus the state
 * arrays used as keys when a ColorStateList is built.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ThemeUtils;

/**
 * Theme colours for tints (appcompat's ThemeUtils), and the view state sets a tint list is built
 * from.
 */
public abstract class ThemeColors {
    /**
     * A negative attribute id in a state set means that state must be absent, so this set matches
     * views that are not enabled.
     */
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    /**
     * Matches every state. A ColorStateList takes the first set that matches, so this one belongs
     * last, as the default colour.
     */
    public static final int[] EMPTY_STATE_SET = new int[0];

    public static int getThemeAttrColor(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    public static int getDisabledThemeAttrColor(Context context, int attr) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}
