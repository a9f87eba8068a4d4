package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A picture cell of PhotoGalleryAdapter mode 7 (item_picture) with its selection icon. The adapter
 * that creates it assigns the views.
 */
public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public RoundedImageView imageView;
    public AppCompatImageView selectIcon;

    public ImageItemViewHolder(View view) {
        super(view);
    }
}
