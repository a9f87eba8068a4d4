package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * Detaches the layout listener when the popup closes, so it stops firing.
 */
public final class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    public final SpinnerDropdownPopup popup;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public PopupDismissListener2(SpinnerDropdownPopup popup, PopupLayoutListener layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.popup.anchorView.getViewTreeObserver();
        // The anchor's observer is checked for null before the listener is removed.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
