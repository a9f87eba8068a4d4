/*
 * Hosts panel content and hands each key event to the delegate first, falling back to normal view
 * dispatch only when the delegate does not consume it. A press that lands outside the view's
 * bounds closes the delegate's panel 0 and is intercepted, so children never see it.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class OutsideTouchFrameLayout extends ContentFrameLayout {
    public final WindowDelegate delegate;

    public OutsideTouchFrameLayout(WindowDelegate delegate, androidx.appcompat.view.ContextThemeWrapper context) {
        super(context, null);
        this.delegate = delegate;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return this.delegate.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Action 0 is ACTION_DOWN, so only the initial press is tested; later moves and releases
        // pass straight through to normal interception.
        if (ev.getAction() == 0) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // a touch more than 5px outside the bounds closes the panel
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                WindowDelegate windowDelegate = this.delegate;
                windowDelegate.closePanel(windowDelegate.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int resid) {
        setBackgroundDrawable(ContextDrawables.getDrawable(getContext(), resid));
    }
}
