package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A day header of the story picker grid (PhotoGalleryAdapter mode 8, item_header). The adapter
 * that creates it assigns the views.
 */
public final class StoryHeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView headerText;

    public StoryHeaderViewHolder(View view) {
        super(view);
    }
}
