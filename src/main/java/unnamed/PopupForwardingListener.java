package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ShowableListMenu;

/**
 * Forwards a gesture that starts on source to a popup: resolveTarget finds the popup,
 * performClick opens it and tryDismiss closes it.
 */
public abstract class PopupForwardingListener {
    public final View source;

    public PopupForwardingListener(View source) {
        this.source = source;
    }

    public abstract ShowableListMenu resolveTarget();

    public abstract boolean performClick();

    /**
     * Dismisses the popup if it is showing.
     */
    public boolean tryDismiss() {
        ShowableListMenu popup = resolveTarget();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }
}
