package unnamed;

import com.talvora.gallery.activity.AlbumImageActivity;
import com.talvora.gallery.activity.FavShowActivity;
import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.model.AlbumData;

import java.util.List;

/**
 * Row choice in the album picker (AlbumListAdapter): marks the tapped album as the only selected
 * one and stores its index on the screen that opened the picker. kind 2 is FavShowActivity
 * (selectedIndex), 3 ImageShowActivity (selectedAlbumIndex), 4 PictureFragment
 * (selectedAlbumIndex), 5 AlbumImageActivity (selectedAlbumIndex).
 */
public final class AlbumSelectListener {
    public final int kind;
    public final Object owner;
    public final AlbumListAdapter adapter;

    public AlbumSelectListener(int kind, Object owner, AlbumListAdapter adapter) {
        this.kind = kind;
        this.owner = owner;
        this.adapter = adapter;
    }

    public final void onAlbumSelected(int position) {
        List albums = this.adapter.albums;
        for (int i = 0; i < albums.size(); i++) {
            ((AlbumData) albums.get(i)).setSelect(i == position);
        }
        switch (this.kind) {
            case 2:
                ((FavShowActivity) this.owner).selectedIndex = position;
                break;
            case 3:
                ((ImageShowActivity) this.owner).selectedAlbumIndex = position;
                break;
            case 5:
                ((AlbumImageActivity) this.owner).selectedAlbumIndex = position;
                break;
            default:
                ((PictureFragment) this.owner).selectedAlbumIndex = position;
                break;
        }
        this.adapter.notifyDataSetChanged();
    }
}
