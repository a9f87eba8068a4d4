package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A filter row of ColorFilterAdapter: the filter's sample picture and its name. The adapter fills
 * both fields after inflating the row.
 */
public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public ImageView filterImage;
    public TextView filterName;

    public FilterViewHolder(View itemView) {
        super(itemView);
    }
}
