/*
 * Builds a ListPopupWindow on demand from the stored style, anchor and gravity, and forgets it in
 * dismissPopup, so the next getPopup builds a new one. The constructor registers the host in the
 * menu's presenters list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ListPopupWindow;

/**
 * Shows a menu in a popup anchored to a view. The popup is made on first use and dropped when it
 * is dismissed, and onDismissListener is then told.
 */
public final class PopupHost {
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public final Context context;
    public final View anchorView;
    public final MenuBuilder menu;
    public final boolean overflowOnly;
    /**
     * Read only when the window is built, so a change after that reaches only the next window.
     */
    public int dropDownGravity;
    public PopupWindow.OnDismissListener onDismissListener;
    public ListPopupWindow popup;

    public PopupHost(int popupStyleAttr, int popupStyleRes, Context context, View anchorView, MenuBuilder menu, boolean overflowOnly) {
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
        this.context = context;
        this.anchorView = anchorView;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
        menu.presenters.add(this);
    }

    public ShowableListMenu getPopup() {
        if (this.popup == null) {
            ListPopupWindow window = new ListPopupWindow(this.context, null, this.popupStyleAttr, this.popupStyleRes);
            window.setAnchorView(this.anchorView);
            window.setDropDownGravity(this.dropDownGravity);
            window.setOnDismissListener(new PopupDismissListener3(this));
            this.popup = window;
        }
        return this.popup;
    }

    public void dismissPopup() {
        // The reference is cleared before the listener runs, so a listener that calls getPopup
        // gets a new window.
        this.popup = null;
        if (this.onDismissListener != null) {
            this.onDismissListener.onDismiss();
        }
    }
}
