/*
 * Holds start and end insets, resolving relative values to physical sides by layout direction
 * while keeping the raw inputs.
 */
package unnamed;

public final class EdgeInsets {
    public int start;
    public int end;
    public int rawStart;
    public int rawEnd;
    public int defaultStart;
    public int defaultEnd;
    public boolean isRtl;
    public boolean hasRawValues;

    /**
     * Integer.MIN_VALUE means leave that side unchanged. For example, setRelative(4, MIN_VALUE) in
     * RTL sets only end to 4 and keeps start.
     */
    public final void setRelative(int i, int i2) {
        this.rawStart = i;
        this.rawEnd = i2;
        this.hasRawValues = true;
        // In RTL the relative start and end swap sides.
        if (this.isRtl) {
            if (i2 != Integer.MIN_VALUE) {
                this.start = i2;
            }
            if (i != Integer.MIN_VALUE) {
                this.end = i;
                return;
            }
            return;
        }
        if (i != Integer.MIN_VALUE) {
            this.start = i;
        }
        if (i2 != Integer.MIN_VALUE) {
            this.end = i2;
        }
    }
}
