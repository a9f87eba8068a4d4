package unnamed;

import androidx.appcompat.view.menu.ShowableListMenu;

/**
 * Opens and closes an action bar's overflow menu. postedOpenRunnable is an open request that is
 * still waiting to run.
 */
public final class OverflowMenuPresenter {
    public PopupHost overflowPopup;
    public Runnable postedOpenRunnable;

    /**
     * Shows the overflow popup; false when there is none or it is already showing.
     */
    public boolean showOverflowMenu() {
        if (this.overflowPopup == null) {
            return false;
        }
        ShowableListMenu popup = this.overflowPopup.getPopup();
        if (popup.isShowing()) {
            return false;
        }
        popup.show();
        return true;
    }

    /**
     * Drops a waiting open request, or else dismisses the overflow popup; false when there was
     * neither.
     */
    public boolean hideOverflowMenu() {
        if (this.postedOpenRunnable != null) {
            this.postedOpenRunnable = null;
            return true;
        }
        if (this.overflowPopup != null && this.overflowPopup.popup != null) {
            this.overflowPopup.popup.dismiss();
            return true;
        }
        return false;
    }
}
