/*
 * RecyclerView view holder that only wraps the given item view.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder
{
    public ItemViewHolder(final View view) {
        super(view);
    }
}
