package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A cell of the story picker grid (PhotoGalleryAdapter mode 8, item_unselect_stories) with its
 * selection icon. The adapter that creates it assigns the views.
 */
public final class UnselectedStoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbView;
    public AppCompatImageView selectIcon;
    public TextView durationText;

    public UnselectedStoryViewHolder(View view) {
        super(view);
    }
}
