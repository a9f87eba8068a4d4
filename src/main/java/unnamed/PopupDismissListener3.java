/*
 * Passes a PopupWindow dismissal to its PopupHost by calling dismissPopup, so the host runs its
 * handling each time the popup closes.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener3
        implements
        PopupWindow.OnDismissListener {
    public final PopupHost popupOwner;

    public PopupDismissListener3(PopupHost popupOwner) {
        this.popupOwner = popupOwner;
    }

    @Override
    public final void onDismiss() {
        this.popupOwner.dismissPopup();
    }
}
