package unnamed;

import java.util.HashMap;

/**
 * The recycled item views of a grid, one pool per view type.
 */
public final class RecycledViewCache extends HashMap<Integer, ViewPool> {
}
