package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Click listener chosen by kind: 11 is a row of the Albums grid (owner the PhotoGalleryAdapter,
 * item its holder; the adapter's extra gets the row), 14 is an emoji cell (owner its holder, item
 * the adapter; the adapter's extra gets the emoji), every other kind is a dialog's cancel button
 * (item the dialog, which is dismissed).
 */
public final class AlbumCancelClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public AlbumCancelClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 11: {
                int position = ((RecyclerView.ViewHolder) this.item).getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    ((ItemClickListener2) ((PhotoGalleryAdapter) this.owner).extra).onItemClick(position);
                }
                return;
            }
            case 14: {
                PhotoGalleryAdapter adapter = (PhotoGalleryAdapter) this.item;
                int position = ((RecyclerView.ViewHolder) this.owner).getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    ((EmojiCallback) adapter.extra).onEmojiClick((String) ((ArrayList) adapter.items).get(position));
                }
                return;
            }
            default:
                ((Dialog) this.item).dismiss();
                return;
        }
    }
}
