/*
 * Menu list that reports hover changes to a listener and maps horizontal arrow keys to opening and
 * closing submenus. The arrow direction follows the layout direction. Both paths unwrap a
 * HeaderViewListAdapter to reach the MenuEntryAdapter and its menu.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class MenuListView extends DropDownMenuList {
    /**
     * While null, hover tracking is skipped and hoveredItem keeps its last value.
     */
    public MenuHoverListener hoverListener;
    /**
     * Item last reported to the listener through onItemHoverEnter, or null.
     */
    public MenuItemImpl hoveredItem;
    public final int submenuCloseKey;
    public final int submenuOpenKey;

    public MenuListView(Context context, boolean isDropDown) {
        super(context, isDropDown);
        // Layout direction 1 is right-to-left, where DPAD_LEFT (21) opens a submenu and DPAD_RIGHT
        // (22) closes it; left-to-right layouts swap them.
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            this.submenuOpenKey = 21;
            this.submenuCloseKey = 22;
        } else {
            this.submenuOpenKey = 22;
            this.submenuCloseKey = 21;
        }
    }

    @Override // unnamed.DropDownMenuList, android.widget.AbsListView, android.view.View
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        int headersCount;
        MenuEntryAdapter wrappedAdapter;
        MenuItemImpl hovered = null;
        if (this.hoverListener != null) {
            ListAdapter adapter = getAdapter();
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerViewListAdapter.getHeadersCount();
                wrappedAdapter = (MenuEntryAdapter) headerViewListAdapter.getWrappedAdapter();
            } else {
                headersCount = 0;
                wrappedAdapter = (MenuEntryAdapter) adapter;
            }
            // Action 10 is ACTION_HOVER_EXIT, which leaves hovered null, so leaving the list
            // counts as hovering nothing.
            if (motionEvent.getAction() != 10) {
                int pointToPosition = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY());
                if (pointToPosition != -1) {
                    // Header rows are subtracted to reach an adapter index: with one header,
                    // position 3 gives item 2, while position 0 gives -1 and no item.
                    int i = pointToPosition - headersCount;
                    if (i >= 0) {
                        if (i < wrappedAdapter.getCount()) {
                            hovered = wrappedAdapter.getItem(i);
                        }
                    }
                }
            }
            MenuItemImpl previous = this.hoveredItem;
            // The listener hears only changes, with exit for the old item before enter for the new
            // one.
            if (previous != hovered) {
                MenuBuilder menu = wrappedAdapter.menu;
                if (previous != null) {
                    this.hoverListener.onItemHoverExit(menu, previous);
                }
                this.hoveredItem = hovered;
                if (hovered != null) {
                    this.hoverListener.onItemHoverEnter(menu, hovered);
                }
            }
        }
        // Always passes on to super, whether or not the listener was told.
        return super.onHoverEvent(motionEvent);
    }

    @Override // unnamed.DropDownMenuList, android.widget.ListView, android.widget.AbsListView, android.view.View
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        MenuEntryAdapter menuAdapter;
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        // The open key is consumed on any selected row, but it clicks only an enabled row with a
        // submenu.
        if (listMenuItemView != null && i == this.submenuOpenKey) {
            if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        } else if (listMenuItemView == null || i != this.submenuCloseKey) {
            return super.onKeyDown(i, keyEvent);
        } else {
            // Clears the selection, then closes the menu with false and consumes the key.
            setSelection(-1);
            ListAdapter adapter = getAdapter();
            if (adapter instanceof HeaderViewListAdapter) {
                menuAdapter = (MenuEntryAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            } else {
                menuAdapter = (MenuEntryAdapter) adapter;
            }
            menuAdapter.menu.close(false);
            return true;
        }
    }

    public void setHoverListener(MenuHoverListener listener) {
        this.hoverListener = listener;
    }
}
