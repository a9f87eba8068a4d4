package unnamed;

/**
 * An item of a MenuBuilder; mMenu is the menu it belongs to.
 */
public class MenuItemImpl {
    public MenuBuilder mMenu;
}
