package unnamed;

/**
 * An item of an asymmetric grid row: its position in the adapter.
 */
public final class GridItem {
    public int position;
}
