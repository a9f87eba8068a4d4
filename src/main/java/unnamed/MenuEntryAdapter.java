package unnamed;

import android.widget.BaseAdapter;

/**
 * The adapter of a menu's drop-down list: one row per item of menu.
 */
public abstract class MenuEntryAdapter extends BaseAdapter {
    public MenuBuilder menu;

    @Override
    public abstract MenuItemImpl getItem(int position);
}
