/*
 * Wraps an action mode callback so the host's window state follows the action mode. Create,
 * prepare and click calls go to the wrapped callback, and prepare first requests insets on the
 * sub-decor. On destroy the wrapped callback is told first; then the host cancels its pending
 * popup show, fades the action mode view out, reports the finish to the AppCompat callback, clears
 * its action mode and requests insets again.
 */
package unnamed;

import android.view.MenuItem;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class ActionModeCallbackWrapper implements ActionModeCallback {
    public final ActionModeHost actionBarHost;
    public final ActionModeCallback wrapped;

    @Override
    public boolean onActionItemClicked(SupportActionMode mode, MenuItem item) {
        return this.wrapped.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(SupportActionMode mode) {
        this.wrapped.onDestroyActionMode(mode);
        ActionModeHost host = this.actionBarHost;
        if (host.actionModePopup != null) {
            // Removing the queued show runnable keeps the popup from appearing after the mode has
            // ended.
            host.window.getDecorView().removeCallbacks(host.showActionModePopup);
        }

        if (host.actionModeView != null) {
            // A running fade is cancelled first so two animations never drive the same view's
            // alpha; the new one is stored so a later call can cancel it.
            ViewAnimation previous = host.fadeAnimation;
            if (previous != null) {
                previous.cancel();
            }

            ViewAnimation animate = ViewCompatHelper.animate(host.actionModeView);
            animate.alpha(0.0F);
            host.fadeAnimation = animate;
            animate.setListener(new ActionModeAnimationListener(this, 2));
        }

        AppCompatCallbackHost callback = host.appCompatCallback;
        if (callback != null) {
            callback.onSupportActionModeFinished(host.actionMode);
        }
        // Cleared only after the finish callback, so that callback still receives the ending mode.
        host.actionMode = null;
        ViewGroup cont = host.subDecor;
        WeakHashMap tags = ViewCompatHelper.viewMap;
        ViewCompatUtils.requestApplyInsets(cont);
        host.updateActionModeState();
    }

    @Override
    public boolean onCreateActionMode(SupportActionMode mode, MenuBuilder menu) {
        return this.wrapped.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(SupportActionMode mode, MenuBuilder menu) {
        ViewGroup cont = this.actionBarHost.subDecor;
        WeakHashMap tags = ViewCompatHelper.viewMap;
        ViewCompatUtils.requestApplyInsets(cont);
        return this.wrapped.onPrepareActionMode(mode, menu);
    }

    public ActionModeCallbackWrapper(ActionModeHost actionBarHost, ActionModeCallback wrapped) {
        this.actionBarHost = actionBarHost;
        this.wrapped = wrapped;
    }
}
