package unnamed;

import android.content.Intent;

import com.talvora.gallery.activity.AlbumImageActivity;
import com.talvora.gallery.model.AlbumData;

import io.reactivex.functions.Consumer;

/**
 * Albums tab: kind 4 is the album grid's row listener (the tapped album becomes
 * AlbumImageActivity.albumData and the album screen opens); kinds 0..3 are the error consumers of
 * the tab's bus streams.
 */
public final class FragmentCallback implements Consumer<Object>, ItemClickListener2 {
    public final AlbumFragment fragment;
    public final int kind;

    public FragmentCallback(AlbumFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position) {
        AlbumImageActivity.albumData = (AlbumData) this.fragment.albums.get(position);
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), AlbumImageActivity.class));
    }

    @Override
    public void accept(Object error) {
        if (error instanceof Throwable) {
            ((Throwable) error).printStackTrace();
        }
    }
}
