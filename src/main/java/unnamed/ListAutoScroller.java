/*
 * Scrolls a ListView by itself while a finger rests near one of its edges. onTouch hands each
 * event to handleTouch, which turns the touch position on each axis into a signed speed through
 * computeTargetVelocity and computeEdgeOffset. It stores that speed in scrollState and, when
 * canScrollInDirection agrees, starts a TaskRunner of kind 3. The first start after a press is
 * delayed by the tap timeout. stopScroll runs on release or cancel, and nothing happens until
 * enabled is set to true.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

public final class ListAutoScroller implements View.OnTouchListener {

    public static final int DEFAULT_ACTIVATION_DELAY;

    static {
        DEFAULT_ACTIVATION_DELAY = ViewConfiguration.getTapTimeout();
    }

    public boolean animating;
    public final int delayTime;
    public final int edgeType;
    public final float[] maximumEdges;
    public final float[] maximumVelocity;
    public final float[] minimumVelocity;
    public boolean needsCancel;
    public boolean needsReset;
    public boolean pressed;

    public final float[] relativeEdges;
    /**
     * Speed per pixel of list length at full edge depth, before the minimum and maximum clamp.
     */
    public final float[] relativeVelocity;
    public final ScrollState scrollState;
    public TaskRunner scroller;

    public final AccelerateInterpolator interpolator;
    public final ListView listView;
    public final View view;
    public boolean enabled = false;

    public ListAutoScroller(ListView listView) {

        this.scrollState = new ScrollState();
        this.scrollState.startTime = Long.MIN_VALUE;
        this.scrollState.lastTime = -1L;
        this.scrollState.lastDeltaTime = 0L;

        this.interpolator = new AccelerateInterpolator();

        this.relativeEdges = new float[]{0f, 0f};
        this.maximumEdges = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.relativeVelocity = new float[]{0f, 0f};
        this.minimumVelocity = new float[]{0f, 0f};
        this.maximumVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};

        this.view = listView;

        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.density;
        float[] fArr = this.maximumVelocity;
        // Limits are in pixels per millisecond and scale with density: with density 2, 1575 × 2 +
        // 0.5 truncates to 3150, a maximum of 3.15, and 315 × 2 + 0.5 gives a minimum of 0.63.
        fArr[1] = ((int) ((1575.0f * f) + 0.5f)) / 1000.0f;
        fArr[0] = ((int) ((1575.0f * f) + 0.5f)) / 1000.0f;
        float[] fArr2 = this.minimumVelocity;
        fArr2[1] = ((int) ((315.0f * f) + 0.5f)) / 1000.0f;
        fArr2[0] = ((int) ((f * 315.0f) + 0.5f)) / 1000.0f;

        this.edgeType = 1;

        float[] fArr3 = this.maximumEdges;
        fArr3[0] = Float.MAX_VALUE;
        fArr3[1] = Float.MAX_VALUE;

        float[] fArr4 = this.relativeEdges;
        fArr4[0] = 0.2f;
        fArr4[1] = 0.2f;

        float[] fArr5 = this.relativeVelocity;
        fArr5[0] = 0.001f;
        fArr5[1] = 0.001f;

        this.delayTime = DEFAULT_ACTIVATION_DELAY;

        // stopScroll clamps the elapsed ramp time to maxDuration, 500 ms here.
        this.scrollState.rampDuration = 500;
        this.scrollState.maxDuration = 500;
        this.listView = listView;
    }

    public static float clamp(float value, float low, float high) {
        if (value > high) {
            return high;
        }
        if (value < low) {
            return low;
        }
        return value;
    }

    /**
     * Returns a signed speed for one axis (0 = x, 1 = y): positive in the end zone, negative in
     * the start zone, zero between them. Edge depth is squared by the default
     * AccelerateInterpolator, scaled by 0.001 × listLen and clamped. Example with density 2, dim
     * 1000, pos 950 and listLen 1000: the zone is 200, the depth 0.75, squared 0.5625, and this is
     * raised to the minimum 0.63.
     */
    public final float computeTargetVelocity(float pos, float dim, float listLen, int index) {
        float margin = this.relativeEdges[index];
        float maxMargin = this.maximumEdges[index];
        float len = clamp(margin * dim, 0.0f, maxMargin);
        float approachStart = computeEdgeOffset(pos, len);
        // Subtracting the start depth lets the two zones cancel where they overlap in a small
        // view.
        float approachEnd = computeEdgeOffset(dim - pos, len) - approachStart;

        float normalized;
        if (approachEnd < 0) {
            normalized = this.interpolator.getInterpolation(-approachEnd);
            normalized = clamp(-normalized, -1.0f, 1.0f);
        } else if (approachEnd > 0) {
            normalized = this.interpolator.getInterpolation(approachEnd);
            normalized = clamp(normalized, -1.0f, 1.0f);
        } else {
            normalized = 0;
        }

        // Keeps a zero result from being raised to the minimum speed by the clamp below.
        if (normalized == 0) {
            return 0f;
        }

        float speed = relativeVelocity[index];
        float minVelocity = minimumVelocity[index];
        float maxVelocity = maximumVelocity[index];

        float targetVelocity = speed * listLen;
        if (normalized > 0) {
            return clamp(normalized * targetVelocity, minVelocity, maxVelocity);
        } else {
            return -clamp(-normalized * targetVelocity, minVelocity, maxVelocity);
        }
    }

    /**
     * Gives the depth into an edge zone: 1 at the edge, falling linearly to 0 at margin, e.g.
     * delta 50 with margin 200 gives 0.75. A touch beyond the edge (negative delta) counts as full
     * depth only while already animating with edge type 1, so leaving the view keeps a scroll
     * going but cannot start one.
     */
    public final float computeEdgeOffset(float delta, float margin) {
        if (margin == 0.0f) {
            return 0.0f;
        }
        int i = this.edgeType;
        if (i == 0 || i == 1) {
            if (!(delta < margin)) {
                return 0.0f;
            }
            if (delta < 0.0f) {
                if (this.animating && this.edgeType == 1) {
                    return 1.0f;
                }
                return 0.0f;
            }
            return 1.0f - (delta / margin);
        } else if (i == 2 && delta < 0.0f) {
            return delta / (-margin);
        } else {
            return 0.0f;
        }
    }

    /**
     * DOWN marks a press and clears needsReset, MOVE goes on, UP and CANCEL call stopScroll, and
     * other actions are ignored. A run starts only when none is animating and the list can move.
     * The first run after a DOWN waits delayTime on the animation timeline; needsReset then makes
     * later starts run at once. The method returns false in every case.
     */
    public final boolean handleTouch(View view, MotionEvent event) {
        if (!enabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case 0:
                this.pressed = true;
                this.needsReset = false;
                break;
            case 2:
                break;
            case 1:
            case 3:
                stopScroll();
                return false;
            default:
                return false;
        }
        float f2 = computeTargetVelocity(event.getX(), view.getWidth(), this.view.getWidth(), 0);
        float f3 = computeTargetVelocity(event.getY(), view.getHeight(), this.view.getHeight(), 1);
        this.scrollState.deltaX = f2;
        this.scrollState.deltaY = f3;
        if (this.animating || !canScrollInDirection()) {
            return false;
        }
        if (this.scroller == null) {
            this.scroller = new TaskRunner(this, 3);
        }
        this.animating = true;
        this.needsCancel = true;
        if (this.needsReset || this.delayTime <= 0) {
            this.scroller.run();
        } else {
            View view2 = this.view;
            WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
            view2.postOnAnimationDelayed(this.scroller, this.delayTime);
        }
        this.needsReset = true;
        return false;
    }

    /**
     * With needsCancel set, only animating is cleared. Otherwise the ramp is frozen by storing the
     * elapsed time clamped to 0..maxDuration, its value as stopValue, and the current time.
     */
    public final void stopScroll() {
        if (this.needsCancel) {
            this.animating = false;
            return;
        }
        ScrollState scrollState = this.scrollState;
        scrollState.getClass();
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        int i = (int) (currentAnimationTimeMillis - scrollState.startTime);
        int i2 = scrollState.maxDuration;
        scrollState.elapsed = i > i2 ? i2 : i < 0 ? 0 : i;
        scrollState.stopValue = scrollState.getValueAt(currentAnimationTimeMillis);
        scrollState.lastTime = currentAnimationTimeMillis;
    }

    public final boolean canScrollInDirection() {
        ScrollState scrollState = this.scrollState;
        // Only the y speed decides. deltaY / |deltaY| gives 1 or -1; a zero speed gives 0 / 0,
        // NaN, which casts to 0 and returns false. Scrolling down needs items past the last
        // visible one or a last child cut off below; scrolling up needs a first position above 0
        // or a first child cut off above.
        int i = (int) (scrollState.deltaY / Math.abs(scrollState.deltaY));
        Math.abs(scrollState.deltaX);
        if (i == 0 || listView.getCount() == 0) {
            return false;
        }
        int childCount = listView.getChildCount();
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        if (i > 0) {
            return firstVisiblePosition + childCount < listView.getCount() || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
        }
        return i < 0 && (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0);
    }

    /**
     * Always returns false, so the ListView still handles the event itself.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        handleTouch(view, event);
        return false;
    }
}
