package unnamed;

import android.view.View;

import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;

/**
 * A long press on a video of the Videos tab (PhotoGalleryAdapter mode 9, kind 1): shows the
 * checkboxes on every video, selects the pressed one and updates the selection bar.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final PhotoGalleryAdapter adapter;
    public final int position;
    public final int kind;

    public ItemLongClickListener(PhotoGalleryAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        VideoFragment fragment = ((VideoItemHost) adapter.extra).fragment;
        ArrayList list = fragment.videoList;
        if (!(list.get(position) instanceof PictureData)) {
            return true;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof PictureData) {
                ((PictureData) list.get(i)).setCheckboxVisible(true);
            }
        }
        ((PictureData) list.get(position)).setSelected(true);
        adapter.notifyDataSetChanged();
        fragment.refreshSelection();
        return true;
    }
}
