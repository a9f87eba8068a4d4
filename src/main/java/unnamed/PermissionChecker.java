package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.List;

import kotlin.ResultKt;

/** Static helpers: view bounds for the viewer's guide overlay, list indices, coroutine results. */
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

    /** The index of the list's last element: -1 for an empty list. */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /** Throws the failure that a coroutine's resume result carries; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
