/*
 * Holds the emoji TextView of one list row and sends a tap on the row to an
 * AlbumCancelClickListener built with code 14, this holder and the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public final TextView emojiText;
    public final PhotoGalleryAdapter listener;

    public EmojiViewHolder(PhotoGalleryAdapter photoGalleryAdapter, View view) {
        super(view);
        this.listener = photoGalleryAdapter;
        this.emojiText = (TextView) view.findViewById(R.id.txtEmoji);
        view.setOnClickListener(new AlbumCancelClickListener(14, this, photoGalleryAdapter));
    }
}
