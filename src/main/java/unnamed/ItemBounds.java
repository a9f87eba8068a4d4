package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Where an item view sits before or after a layout (the recycler's ItemHolderInfo: left, top,
 * right, bottom).
 */
public class ItemBounds extends RecyclerView.ItemAnimator.ItemHolderInfo {
}
