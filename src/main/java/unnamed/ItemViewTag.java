package unnamed;

/**
 * The tag of an asymmetric grid's item view: the item it shows.
 */
public final class ItemViewTag {
    public GridItem item;
}
