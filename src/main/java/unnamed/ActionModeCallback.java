package unnamed;

import android.view.MenuItem;

/**
 * The callback of an action mode: creates and prepares its menu, handles its item clicks and
 * hears when the mode ends.
 */
public interface ActionModeCallback {
    boolean onActionItemClicked(SupportActionMode mode, MenuItem item);

    boolean onCreateActionMode(SupportActionMode mode, MenuBuilder menu);

    void onDestroyActionMode(SupportActionMode mode);

    boolean onPrepareActionMode(SupportActionMode mode, MenuBuilder menu);
}
