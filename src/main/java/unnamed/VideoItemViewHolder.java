package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A video cell of PhotoGalleryAdapter mode 7 (item_video): thumbnail, selection icon and duration.
 * The adapter that creates it assigns the views.
 */
public final class VideoItemViewHolder extends RecyclerView.ViewHolder {
    public RoundedImageView videoImage;
    public AppCompatImageView selectIcon;
    public TextView durationText;

    public VideoItemViewHolder(View view) {
        super(view);
    }
}
