/*
 * Mutable holder for a pair of integers: a height and a width.
 */
package unnamed;

public final class Dimensions {
    public int height;
    public int width;
}
