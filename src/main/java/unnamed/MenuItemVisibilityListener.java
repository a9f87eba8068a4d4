/*
 * Listener that tells a menu item's owning menu to re-check that item when its action provider's
 * visibility changes. menuItem is assigned from outside after construction, and changes are
 * dropped while it is null. Its target must be a MenuItemImpl.
 */
package unnamed;

import android.view.ActionProvider;

public final class MenuItemVisibilityListener implements ActionProvider.VisibilityListener {
    public CallbackHolder menuItem;
    public final WrappedMenuItem callback;
    public final ActionProvider provider;

    public MenuItemVisibilityListener(WrappedMenuItem wrappedMenuItem, ActionProvider actionProvider) {
        this.callback = wrappedMenuItem;
        this.provider = actionProvider;
    }

    @Override // android.view.ActionProvider.VisibilityListener
    public final void onActionProviderVisibilityChanged(boolean z) {
        CallbackHolder holder = this.menuItem;
        if (holder != null) {
            MenuItemImpl menuItemImpl = (MenuItemImpl) holder.target;
            menuItemImpl.mMenu.onItemVisibleChanged(menuItemImpl);
        }
    }
}
