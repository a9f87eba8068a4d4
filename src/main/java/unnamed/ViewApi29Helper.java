package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.List;

/**
 * The API 29 view call the gesture-exclusion helpers make; callers check the API level first.
 */
public abstract class ViewApi29Helper {
    public static void setSystemGestureExclusionRects(View view, List<Rect> rects) {
        view.setSystemGestureExclusionRects(rects);
    }
}
