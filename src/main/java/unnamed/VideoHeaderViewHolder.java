package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A day header of the Videos tab (PhotoGalleryAdapter mode 9, item_header). The adapter that
 * creates it assigns the views.
 */
public final class VideoHeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView headerText;

    public VideoHeaderViewHolder(View view) {
        super(view);
    }
}
