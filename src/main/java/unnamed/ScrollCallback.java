package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The recycler's scroll listener (RecyclerView.OnScrollListener), as the fast scroller's listener
 * extends it.
 */
public abstract class ScrollCallback extends RecyclerView.OnScrollListener {
}
