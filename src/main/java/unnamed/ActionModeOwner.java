package unnamed;

import android.view.View;

import androidx.appcompat.view.ViewPropertyAnimatorCompatSet;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * The action bar state its show and hide animations reset: the bar container, the content view
 * moved with it in overlay mode, the running animator and the action mode waiting to be destroyed.
 */
public final class ActionModeOwner {
    public boolean overlayMode;
    public View anchorView;
    public ActionBarContainer overlayLayout;
    public ViewPropertyAnimatorCompatSet animator;
    public ActionModeCallback callback;
    public SupportActionMode actionMode;
    public ActionBarOverlayLayout actionBarLayout;
}
