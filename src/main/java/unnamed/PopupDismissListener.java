/*
 * When the popup is dismissed, passes the held TintHelper's fontExtension to StateHelper.clear.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final TintHelper tintHelper;

    public PopupDismissListener(TintHelper tintHelper) {
        this.tintHelper = tintHelper;
    }

    @Override
    public final void onDismiss() {
        StateHelper.clear(tintHelper.fontExtension);
    }
}
