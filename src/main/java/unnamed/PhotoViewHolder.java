package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;
import com.talvora.gallery.model.Photo_Model;

import java.util.List;

/**
 * A cell of the recent-images grid (PhotoGalleryAdapter mode 3, photo_recyclerview_item). A tap
 * hands the cell's picture to the adapter's callback (interfaces).
 */
public final class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final PhotoGalleryAdapter adapter;
    public final ImageView imageView;

    public PhotoViewHolder(PhotoGalleryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.imageView = (ImageView) view.findViewById(R.id.imageView);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int position = getAdapterPosition();
        // A cell being removed has no position; a list shown without a callback ignores taps.
        if (position == RecyclerView.NO_POSITION || this.adapter.interfaces == null) {
            return;
        }
        Photo_Model photo = (Photo_Model) ((List) this.adapter.extra).get(position);
        this.adapter.interfaces.onPhotoClick(photo.getImagepath());
    }
}
