/*
 * Holds one public static array of thirteen attribute resource ids in ascending order.
 */
package unnamed;

public abstract class ThemeAttributes {
    public static final int[] THEME_ATTRS = {16843071, 16843072, 2130968779, 2130968780, 2130968781, 2130968783, 2130968784, 2130968785, 2130968953, 2130968954, 2130968956, 2130968957, 2130968959};
}
