/*
 * Declares the action bar operations a host uses: abstract members for menu, subtitle, display
 * options and key shortcuts, plus overridable defaults that report no expanded view, icon or logo
 * and handle nothing.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import androidx.appcompat.view.ActionMode;

public abstract class AbstractActionBar {
    public abstract void setElevation(float f);

    public boolean hasExpandedActionView() {
        return false;
    }

    public void hideOverflowMenu() {
    }

    public abstract void hideMenu();

    public abstract void invalidateOptionsMenu();

    public abstract boolean isShowing();

    public boolean hasIcon() {
        return false;
    }

    public boolean hasLogo() {
        return false;
    }

    public abstract void setDisplayHomeAsUp(boolean z);

    public abstract void setHomeButtonEnabled(boolean z);

    public abstract void setShowHideAnimationEnabled(boolean z);

    /**
     * The default returns null, so a caller that gets no ActionMode from this base has to handle
     * the null itself.
     */
    public ActionMode createMenuPresenter(ActionMode.Callback actionModeCallbackWrapper) {
        return null;
    }

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void showMenu();

    public abstract Context getThemedContext();

    public abstract void hideSubtitle();

    public abstract int getDisplayOptions();

    /**
     * The default reports every key event as unhandled; subclasses override it to consume
     * shortcuts.
     */
    public boolean onKeyShortcut(KeyEvent keyEvent) {
        return false;
    }

    public abstract boolean performKeyShortcut(int i, KeyEvent keyEvent);
}
