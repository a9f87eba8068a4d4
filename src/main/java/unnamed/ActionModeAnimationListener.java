package unnamed;

import android.view.View;

/**
 * Ends the fade-out of an action mode's bar (kind 2, the one kind built): the bar is hidden, its
 * popup dismissed, and the finished fade dropped from the host.
 */
public final class ActionModeAnimationListener extends HX {
    public final ActionModeCallbackWrapper wrapper;
    public final int kind;

    public ActionModeAnimationListener(ActionModeCallbackWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd() {
        ActionModeHost host = this.wrapper.actionBarHost;
        host.actionModeView.setVisibility(View.GONE);
        if (host.actionModePopup != null) {
            host.actionModePopup.dismiss();
        }
        if (host.fadeAnimation != null) {
            host.fadeAnimation.setListener(null);
            host.fadeAnimation = null;
        }
    }
}
