/*
 * A popup forwarding listener for two kinds of anchor view. Kind 0 treats view as an
 * OverflowButton whose presenter owns the overflow popup. Any other kind treats view as a
 * DropdownSpinner and payload as its SpinnerDropdownPopup. resolveTarget, performClick and
 * tryDismiss each switch on kind to find, open or close the matching popup.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ShowableListMenu;

public final class ViewTargetAction extends PopupForwardingListener {
    public final int kind;
    public final View view;
    public final Object payload;

    public ViewTargetAction(View view, View source, Object payload, int kind) {
        super(source);
        this.kind = kind;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final ShowableListMenu resolveTarget() {
        switch (kind) {
            case 0:
                PopupHost popupHost = ((OverflowButton) view).presenter.overflowPopup;
                // With no overflow popup there is nothing to forward to, so null is returned.
                return popupHost == null ? null : popupHost.getPopup();
            default:
                return (SpinnerDropdownPopup) payload;
        }
    }

    @Override
    public final boolean performClick() {
        int mode = kind;
        View view = this.view;
        switch (mode) {
            case 0:
                ((OverflowButton) view).presenter.showOverflowMenu();
                return true;
            default:
                DropdownSpinner spinner = (DropdownSpinner) view;
                // Opening is skipped while the popup is already showing, so a repeated click does
                // not show it again.
                if (!spinner.getInternalPopup().isShowing()) {
                    spinner.popup.show(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                return true;
        }
    }

    @Override
    public final boolean tryDismiss() {
        switch (kind) {
            case 0:
                OverflowMenuPresenter presenter = ((OverflowButton) this.view).presenter;
                // An open request is still pending, so the menu is left as it is.
                if (presenter.postedOpenRunnable != null) {
                    return false;
                }
                presenter.hideOverflowMenu();
                return true;
            default:
                super.tryDismiss();
                return true;
        }
    }
}
