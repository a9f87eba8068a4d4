package unnamed;

import android.graphics.Rect;
import android.view.View;

/** View helpers of the viewer's guide overlay. */
public final class PermissionChecker {
    /**
     * The view's measured bounds in window coordinates, shifted by -parentX/-parentY so that they
     * are relative to the parent whose window position that is.
     */
    public static Rect viewBounds(View view, int parentX, int parentY) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
        rect.offset(-parentX, -parentY);
        return rect;
    }
}
