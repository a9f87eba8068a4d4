/*
 * Finishes an action-mode bar animation for the owner it was built with, and the int kind picks
 * the branch. The hide branch resets translations, removes the overlay, tears down the action mode
 * and asks for new insets. The other branch only drops the animator and asks for a relayout.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class ActionModeHideListener extends HX {
    public final int kind;
    public final ActionModeOwner owner;

    public ActionModeHideListener(ActionModeOwner actionModeOwner, int i) {
        this.kind = i;
        this.owner = actionModeOwner;
    }

    // kind 0 finishes a hide animation, any other kind a show animation
    @Override
    public final void onAnimationEnd() {
        int i = this.kind;
        ActionModeOwner actionModeOwner = this.owner;
        switch (i) {
            case 0:
                // Translations are reset only in overlay mode and only when an anchor view exists;
                // both the anchor and the overlay go back to 0.
                if (actionModeOwner.overlayMode) {
                    View view = actionModeOwner.anchorView;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        actionModeOwner.overlayLayout.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE, and transitioning is switched off at the same moment.
                actionModeOwner.overlayLayout.setVisibility(8);
                actionModeOwner.overlayLayout.setTransitioning(false);
                actionModeOwner.animator = null;
                ActionModeCallback actionModeCallback = actionModeOwner.callback;
                // onDestroyActionMode runs before both references are cleared, so a later end that
                // finds a null callback skips it.
                if (actionModeCallback != null) {
                    actionModeCallback.onDestroyActionMode(actionModeOwner.actionMode);
                    actionModeOwner.actionMode = null;
                    actionModeOwner.callback = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = actionModeOwner.actionBarLayout;
                if (actionBarOverlayLayout != null) {
                    WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                    ViewCompatUtils.requestApplyInsets(actionBarOverlayLayout);
                    return;
                }
                return;
            default:
                actionModeOwner.animator = null;
                actionModeOwner.overlayLayout.requestLayout();
                return;
        }
    }
}
