package unnamed;

import android.view.View;

/**
 * A long press on a cell of PhotoGalleryAdapter mode 7, passed to the PictureListener the adapter
 * holds in items. kind is 0 for a picture cell and 1 for a video cell.
 */
public final class PictureLongClickListener implements View.OnLongClickListener {
    public final PhotoGalleryAdapter adapter;
    public final int position;
    public final int kind;

    public PictureLongClickListener(PhotoGalleryAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        ((PictureListener) adapter.items).onItemLongClick(position);
        return true;
    }
}
