package unnamed;

import androidx.recyclerview.widget.n;

/**
 * A change DefaultItemAnimator has queued: the old and new holder (each set to null once its side
 * has ended) and the start and end positions.
 */
public final class ChangeEntry {
    public n oldHolder;
    public n newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
