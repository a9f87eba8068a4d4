/*
 * Removes a guide overlay on a back-key release or a touch release when the current GuideConfig is
 * dismissible. dismiss detaches the overlay from its parent and clears popup, children and the
 * overlay. Touch events are all consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class TouchDismissListener implements View.OnKeyListener, View.OnTouchListener {
    public float touchStartY = 0.0F;
    public GuideConfig popup;
    public RoundedMaskLayout overlay;
    public GuideStep[] children;

    /**
     * Does nothing when there is no overlay or it has no parent; because it nulls the overlay,
     * repeated calls are no-ops.
     */
    public final void dismiss() {
        if (overlay == null) {
            return;
        }

        ViewParent parent = overlay.getParent();
        if (parent == null) {
            return;
        }
        ViewGroup container = (ViewGroup) parent;
        container.removeView(overlay);
        popup = null;
        children = null;
        this.overlay.removeAllViews();
        this.overlay = null;
    }

    @Override
    public final boolean onKey(View view, int key, KeyEvent event) {
        // Keycode 4 is KEYCODE_BACK and action 1 is ACTION_UP. True is returned only when
        // dismissing, so other keys pass through.
        if (key == 4 && event.getAction() == 1) {
            GuideConfig current = this.popup;
            if (current != null && current.dismissible) {
                this.dismiss();
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartY = event.getY();
        } else if(event.getAction() == MotionEvent.ACTION_UP) {
            float touchEndY = event.getY();
            // A 30-unit distance scaled by scaledDensity and rounded, so a density of 2 gives 60
            // pixels.
            final int deltaY = (int) (30
                    * v.getContext().getApplicationContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
            if(!(touchStartY - touchEndY > deltaY)) {
                event.getY();
                final float scale = v.getContext().getApplicationContext().getResources().getDisplayMetrics().scaledDensity;
            }
            // Any release dismisses a dismissible popup, whatever the vertical distance moved.
            if (this.popup != null && popup.dismissible) {
                dismiss();
            }
        }
        // Returning true consumes every touch event, including moves.
        return true;
    }
}
