/*
 * Static pass-throughs to android.view.DisplayCutout: one builds a cutout from a safe inset and
 * bounding rectangles, and the others read its four safe insets or its bounding rectangles. Each
 * call needs an API level where those DisplayCutout members exist.
 */
package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

public abstract class DisplayCutoutHelper {
	public static DisplayCutout create(Rect safeInset, List<Rect> boundingRects) {
		return new DisplayCutout(safeInset, boundingRects);
	}

	public static int getSafeInsetBottom(DisplayCutout displayCutout) {
		return displayCutout.getSafeInsetBottom();
	}

	public static int getSafeInsetLeft(DisplayCutout displayCutout) {
		return displayCutout.getSafeInsetLeft();
	}

	public static int getSafeInsetRight(DisplayCutout displayCutout) {
		return displayCutout.getSafeInsetRight();
	}

	public static int getSafeInsetTop(DisplayCutout displayCutout) {
		return displayCutout.getSafeInsetTop();
	}

	public static List<Rect> getBoundingRects(DisplayCutout displayCutout) {
		return displayCutout.getBoundingRects();
	}
}
