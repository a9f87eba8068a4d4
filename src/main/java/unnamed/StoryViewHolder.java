package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A story row of PhotoGalleryAdapter mode 6 (item_story): cover, menu icon, name and date. The
 * adapter that creates it assigns the views.
 */
public final class StoryViewHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView coverImage;
    public AppCompatImageView menuButton;
    public TextView nameText;
    public TextView dateText;

    public StoryViewHolder(View view) {
        super(view);
    }
}
