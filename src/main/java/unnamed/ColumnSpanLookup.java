package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talvora.gallery.activity.LocationImageListActivity;
import com.talvora.gallery.model.AlbumData;

/**
 * Column spans of a place's photo grid (3 columns): a header row takes the whole width, a photo one
 * column.
 */
public final class ColumnSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final LocationImageListActivity activity;
    public final int mode;

    public ColumnSpanLookup(LocationImageListActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public int getSpanSize(int position) {
        return activity.pictureList.get(position) instanceof AlbumData ? 3 : 1;
    }
}
