/*
 * Holds a shared, fixed array of two attribute resource ids.
 */
package unnamed;

public abstract class ThemeAttrs2 {
    // Attribute resource ids
    public static final int[] attrs = new int[]{
            2130969179,
            2130969433
    };
}
