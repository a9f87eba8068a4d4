/*
 * Snaps a RecyclerView so the child closest to the middle of the visible area ends up centered.
 * findSnapView picks that child, and calculateDistanceToFinalSnap returns how far to scroll to
 * center it. On a fling, findTargetSnapPosition picks the nearest child on the side the fling
 * points to, or failing that steps one position from the nearest child on the other side. The
 * vertical and horizontal OrientationHelpers are cached in fields and rebuilt whenever a different
 * layout manager is passed in. Vertical is checked first when choosing the axis, so a manager that
 * scrolls both ways is measured vertically.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterSnapHelper extends PagerSnapHelper {
    /**
     * Cached helper for vertical measurements; null until getVerticalHelper first runs, and
     * replaced when the layout manager changes.
     */
    public OrientationHelper verticalHelper;
    /**
     * Cached helper for horizontal measurements, kept in the same way as verticalHelper.
     */
    public OrientationHelper horizontalHelper;

    // Distance between the child's center and the center of the visible area.
    public static int distanceToCenter(View view, OrientationHelper orientationHelper) {
        // Example: start 100 and measurement 200 give a child center of 200; padding start 0 and
        // total space 1000 give a middle of 500, so the result is -300. Negative means the child
        // lies before the middle, positive after it, and both halves use integer division.
        int decoratedStart = orientationHelper.getDecoratedStart(view);
        int childCenter = (orientationHelper.getDecoratedMeasurement(view) / 2) + decoratedStart;
        int startAfterPadding = orientationHelper.getStartAfterPadding();
        return childCenter - ((orientationHelper.getTotalSpace() / 2) + startAfterPadding);
    }

    /**
     * Returns the child whose center is nearest the middle of the visible area by absolute
     * distance, or null when nothing is laid out; on a tie the child met first keeps the spot,
     * because only a strictly smaller distance replaces it.
     */
    public static View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper) {
        int childCount = layoutManager.getChildCount();
        View view = null;
        if (childCount == 0) {
            return null;
        }
        int center = orientationHelper.getStartAfterPadding() + (orientationHelper.getTotalSpace() / 2);
        // Starting at Integer.MAX_VALUE ensures the first child is always taken as the initial
        // best.
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View childAt = layoutManager.getChildAt(i);
            int decoratedStart = orientationHelper.getDecoratedStart(childAt);
            int abs = Math.abs(((orientationHelper.getDecoratedMeasurement(childAt) / 2) + decoratedStart) - center);
            if (abs < closestDistance) {
                view = childAt;
                closestDistance = abs;
            }
        }
        return view;
    }

    /**
     * Rebuilds the helper when none exists yet or when it belongs to another layout manager, so
     * measurements never use a stale manager; orientation 0 is horizontal.
     */
    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.horizontalHelper;
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            this.horizontalHelper = OrientationHelper.createOrientationHelper(layoutManager, 0);
        }
        return this.horizontalHelper;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Index 0 holds the x offset and index 1 the y offset; an axis the manager cannot scroll
        // gets 0, so a horizontal-only list never moves vertically.
        int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            distances[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            distances[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    @Override
    public final RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Without scroll vectors no smooth scroller is created, so this helper does not snap a
        // fling for that layout manager.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return super.createScroller(layoutManager);
    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.verticalHelper;
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            this.verticalHelper = OrientationHelper.createOrientationHelper(layoutManager, 1);
        }
        return this.verticalHelper;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked before horizontal, so the same axis is used here as in
        // findTargetSnapPosition.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // An empty adapter has nothing to snap to, and -1 is the RecyclerView value for no
        // position.
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }
        // Despite its name, this variable holds the horizontal helper when the manager scrolls
        // only horizontally; it is null when neither axis scrolls.
        OrientationHelper verticalHelper = layoutManager.canScrollVertically() ? getVerticalHelper(layoutManager) : layoutManager.canScrollHorizontally() ? getHorizontalHelper(layoutManager) : null;
        if (verticalHelper == null) {
            return -1;
        }
        int childCount = layoutManager.getChildCount();
        int minPositiveDistance = Integer.MAX_VALUE;
        int maxNegativeDistance = Integer.MIN_VALUE;
        View closestAfterView = null;
        View closestBeforeView = null;
        for (int i = 0; i < childCount; i++) {
            View childAt = layoutManager.getChildAt(i);
            if (childAt != null) {
                int distanceToCenter = distanceToCenter(childAt, verticalHelper);
                // A child centered exactly (distance 0) passes both tests, so it can be both the
                // nearest child before the middle and the nearest after it.
                if (distanceToCenter <= 0 && distanceToCenter > maxNegativeDistance) {
                    closestBeforeView = childAt;
                    maxNegativeDistance = distanceToCenter;
                }
                if (distanceToCenter >= 0 && distanceToCenter < minPositiveDistance) {
                    closestAfterView = childAt;
                    minPositiveDistance = distanceToCenter;
                }
            }
        }
        boolean canScrollHorizontally = layoutManager.canScrollHorizontally();
        // The fling direction comes from the x velocity when horizontal scrolling is possible,
        // otherwise from the y velocity; positive means forward.
        boolean forward = canScrollHorizontally ? velocityX > 0 : velocityY > 0;
        if (forward && closestAfterView != null) {
            return layoutManager.getPosition(closestAfterView);
        }
        if (!forward && closestBeforeView != null) {
            return layoutManager.getPosition(closestBeforeView);
        }
        // Reached only when there is no child on the fling side, so it falls back to the nearest
        // child on the opposite side and steps one position from it.
        View targetView = forward ? closestBeforeView : closestAfterView;
        if (targetView == null) {
            return -1;
        }
        int position = layoutManager.getPosition(targetView);
        int lastItemCount = layoutManager.getItemCount();
        boolean reverseLayout = false;
        // A negative component in the scroll vector toward the last item means that item lies
        // before the start, which is treated as a reversed layout.
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            PointF scrollVector = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(lastItemCount - 1);
            if (scrollVector != null && (scrollVector.x < 0.0f || scrollVector.y < 0.0f)) {
                reverseLayout = true;
            }
        }
        // Example: a forward fling in a normal layout compares false with true, so the step is +1
        // and position 7 becomes 8; a backward fling, or a forward one in a reversed layout, steps
        // -1.
        int targetPosition = position + (reverseLayout == forward ? -1 : 1);
        // A step past either end of the adapter gives -1 instead of an out-of-range position.
        if (targetPosition >= 0 && targetPosition < itemCount) {
            return targetPosition;
        }
        return -1;
    }
}
