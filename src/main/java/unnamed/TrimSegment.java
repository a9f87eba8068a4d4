package unnamed;

/**
 * A trim of a path (lottie's TrimPathContent): only the part from start to end (in percent of
 * its length) is kept, shifted by offset (in degrees); a hidden trim keeps the whole path.
 */
public class TrimSegment {
    public final boolean hidden;
    public final Float start;
    public final Float end;
    public final Float offset;

    public TrimSegment(boolean hidden, Float start, Float end, Float offset) {
        this.hidden = hidden;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }
}
