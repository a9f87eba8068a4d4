package androidx.recyclerview.widget;

/**
 * RecyclerView.LayoutManager under its R8 name: the recycler's saved state reads the layout state
 * with this class's loader.
 */
public abstract class h extends RecyclerView.LayoutManager {
}
