package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycler's fast-scroll bar, as its scroll listener updates it: the recycler and its size, the
 * smallest size that may scroll, which axes can scroll, the thumbs' place and length, and the bar's
 * state (0 hidden, 1 shown).
 */
public final class FastScroller {
    public RecyclerView recyclerView;
    public int viewWidth;
    public int viewHeight;
    public int minScrollSize;
    public boolean verticalScrollable;
    public boolean horizontalScrollable;
    public int verticalThumbTop;
    public int verticalThumbHeight;
    public int horizontalThumbLeft;
    public int horizontalThumbWidth;
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
