package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

/**
 * The window state an action mode works on: its bar view and popup, the fade running on the bar,
 * the mode itself and the sub-decor that holds the bar.
 */
public abstract class ActionModeHost {
    public PopupWindow actionModePopup;
    public Window window;
    public Runnable showActionModePopup;
    public View actionModeView;
    public ViewAnimation fadeAnimation;
    public AppCompatCallbackHost appCompatCallback;
    public SupportActionMode actionMode;
    public ViewGroup subDecor;

    /**
     * Brings what depends on whether a mode is running (such as back handling) up to date.
     */
    public abstract void updateActionModeState();
}
