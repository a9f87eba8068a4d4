package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Cell of the Albums grid (item_album): cover, folder name and picture count. The adapter fills
 * the view fields after construction.
 */
public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public RoundedImageView imageView;
    public TextView nameText;
    public TextView countText;

    public AlbumViewHolder(View view) {
        super(view);
    }
}
