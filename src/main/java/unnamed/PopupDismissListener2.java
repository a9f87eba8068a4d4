/*
 * When the popup is dismissed, detaches a global layout listener from its anchor view's tree
 * observer, so that listener stops firing once the popup is gone.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    public final ListPopupWindow popup;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public PopupDismissListener2(ListPopupWindow popup, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.popup.getAnchorView().getViewTreeObserver();
        if (viewTreeObserver != null) {
            // removeGlobalOnLayoutListener is the older name of removeOnGlobalLayoutListener; it
            // removes the listener only if the same instance was added.
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
