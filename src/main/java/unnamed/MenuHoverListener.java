package unnamed;

/**
 * Told when the pointer enters or leaves an item of a menu list.
 */
public interface MenuHoverListener {
    void onItemHoverEnter(MenuBuilder menu, MenuItemImpl item);

    void onItemHoverExit(MenuBuilder menu, MenuItemImpl item);
}
