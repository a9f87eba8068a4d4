package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Draw listener on an activity's decor view: the first draw marks the tracker's drawing done, and
 * the listener then takes itself off the view.
 */
public final class DrawListener2 implements ViewTreeObserver.OnDrawListener {
    public final ActivityDrawTracker tracker;
    public final View view;

    public DrawListener2(ActivityDrawTracker tracker, View view) {
        this.tracker = tracker;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        tracker.drawCompleted = true;
        // A draw listener may not be removed while the observer is dispatching onDraw, so the
        // removal is posted.
        view.post(() -> view.getViewTreeObserver().removeOnDrawListener(this));
    }
}
