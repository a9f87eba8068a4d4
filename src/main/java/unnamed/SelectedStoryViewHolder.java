package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A picked item in the story picker's strip (PhotoGalleryAdapter mode 4, item_select_stories) with
 * its remove button. The adapter that creates it assigns the views.
 */
public final class SelectedStoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbView;
    public AppCompatImageView removeButton;
    public TextView durationText;

    public SelectedStoryViewHolder(View view) {
        super(view);
    }
}
