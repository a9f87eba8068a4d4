/*
 * Click listener that picks its action by mode. Mode 0 passes the Snackbar owner, the payload
 * listener and the clicked view to Snackbar.a. Any other mode treats the owner as a
 * ViewHolderBase: it detaches the payload view from the container and the views list, redraws the
 * container and clears the active view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final int mode;

    public SnackbarClickListener(int mode, Object owner, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Snackbar.a((Snackbar) owner, (OnClickListener) payload, view);
                break;
            case 1:
            default:
                ViewHolderBase viewHolderBase = (ViewHolderBase) owner;
                // The view leaves the container and the views list together, so the two stay in
                // step.
                viewHolderBase.container.removeView((View) payload);
                viewHolderBase.views.remove((View) payload);
                viewHolderBase.container.invalidate();
                viewHolderBase.setActiveView(null);
        }
    }
}
