package unnamed;

import android.view.KeyEvent;

/**
 * The window side of a panel's frame: key events go to it first, and it closes a panel.
 */
public interface WindowDelegate {
    boolean dispatchKeyEvent(KeyEvent event);

    /**
     * The state of the panel with the given feature id.
     */
    Object getPanelState(int featureId);

    void closePanel(Object panel, boolean doCallback);
}
