package unnamed;

import androidx.recyclerview.widget.n;

/**
 * A move DefaultItemAnimator has queued: the holder and its start and end positions.
 */
public final class MoveEntry {
    public n holder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
