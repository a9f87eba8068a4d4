package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A sticker of the sticker grid (PhotoGalleryAdapter sticker mode, view_sticker_item). The adapter
 * that creates it assigns the view.
 */
public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public StickerViewHolder(View view) {
        super(view);
    }
}
