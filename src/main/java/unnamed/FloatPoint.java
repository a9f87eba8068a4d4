/*
 * Mutable pair of float coordinates with no behaviour of its own.
 */
package unnamed;

public final class FloatPoint {
    public float horizontal;
    public float vertical;
}
