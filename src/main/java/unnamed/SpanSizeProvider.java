package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talvora.gallery.activity.PrivateActivity;
import com.talvora.gallery.model.AlbumData;

import java.util.List;

/**
 * Span lookup of the three-column header+grid lists: a day header (AlbumData) fills the row, every
 * picture takes one column. kind names the owner's list: 5 PictureFragment.photoList,
 * 3 FavouriteFragment.items, 2 PrivateActivity.albumItems.
 */
public final class SpanSizeProvider extends GridLayoutManager.SpanSizeLookup {
    public final Object owner;
    public final int kind;

    public SpanSizeProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        List items;
        switch (this.kind) {
            case 2:
                items = ((PrivateActivity) this.owner).albumItems;
                break;
            case 3:
                items = ((FavouriteFragment) this.owner).items;
                break;
            default:
                items = ((PictureFragment) this.owner).photoList;
                break;
        }
        return position < items.size() && items.get(position) instanceof AlbumData ? 3 : 1;
    }
}
