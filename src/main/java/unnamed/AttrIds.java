/*
 * Holds a fixed static array of four int constants.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] attrIds = {2130968844, 2130968845, 2130968846, 2130968847};
}
