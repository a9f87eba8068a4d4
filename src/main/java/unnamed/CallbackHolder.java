package unnamed;

/**
 * Holds the object a listener reports to; for an action provider's visibility it is the
 * MenuItemImpl.
 */
public final class CallbackHolder {
    public Object target;
}
