/*
 * Data-binding class for the drawer layout. Its constructor resolves 32 view ids to slots in one
 * pass over the view tree, hands the views to the base class, then marks everything dirty. It
 * binds no variables, so executeBindings only clears the dirty flags, and hasPendingBindings
 * reports whether invalidateAll has run since then.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.talvora.gallery.R;

public final class DrawerLayoutBinding extends DataBindingBase {
    /**
     * Starts at -1, every bit set; the constructor's invalidateAll sets it to 1, and 0 means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps a view id to its slot in the array from mapBindings. The static block fills it at class
     * initialization, before any constructor reads it.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();

    public DrawerLayoutBinding(View root) {
        // 33 slots: the root at 0, plus 32 ids mapped to 1..32.
        this(root, ViewDataBinding.mapBindings(root, 33, null, ID_TO_INDEX));
    }

    private DrawerLayoutBinding(View root, Object[] params) {
        // Argument order must match the DataBindingBase constructor. For example, R.id.menu_home
        // maps to slot 3, so params[3] is passed as the nineteenth view, a LinearLayout. A slot
        // holding a view of another type fails here with ClassCastException.
        super(null, root, (AppCompatTextView) params[12], (AppCompatImageView) params[2], (AppCompatImageView) params[31], (AppCompatImageView) params[11], (AppCompatImageView) params[14], (AppCompatImageView) params[16], (AppCompatImageView) params[23], (AppCompatImageView) params[18], (AppCompatImageView) params[5], (AppCompatImageView) params[27], (AppCompatImageView) params[29], (AppCompatImageView) params[25], (AppCompatImageView) params[20], (AppCompatImageView) params[8], (RelativeLayout) params[30], (RelativeLayout) params[10], (RelativeLayout) params[32], (RelativeLayout) params[13], (LinearLayout) params[3], (RelativeLayout) params[22], (RelativeLayout) params[17], (RelativeLayout) params[4], (RelativeLayout) params[26], (RelativeLayout) params[15], (RelativeLayout) params[28], (RelativeLayout) params[24], (RelativeLayout) params[19], (RelativeLayout) params[7], (AppCompatTextView) params[6], (AppCompatTextView) params[9], (View) params[21]);
        ((LinearLayout) params[0]).setTag("layout/layout_drawer_0");
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once before the
        // binding is first used.
        invalidateAll();
    }

    static {
        ID_TO_INDEX.put(R.id.toolbar, 1);
        ID_TO_INDEX.put(R.id.backdrawer, 2);
        ID_TO_INDEX.put(R.id.menu_home, 3);
        ID_TO_INDEX.put(R.id.menu_photo, 4);
        ID_TO_INDEX.put(R.id.img_photo, 5);
        ID_TO_INDEX.put(R.id.photosCount, 6);
        ID_TO_INDEX.put(R.id.menu_video, 7);
        ID_TO_INDEX.put(R.id.img_video, 8);
        ID_TO_INDEX.put(R.id.videoCount, 9);
        ID_TO_INDEX.put(R.id.menu_album, 10);
        ID_TO_INDEX.put(R.id.img_album, 11);
        ID_TO_INDEX.put(R.id.albumCount, 12);
        ID_TO_INDEX.put(R.id.menu_hdpic, 13);
        ID_TO_INDEX.put(R.id.img_hdpic, 14);
        ID_TO_INDEX.put(R.id.menu_private, 15);
        ID_TO_INDEX.put(R.id.img_hide, 16);
        ID_TO_INDEX.put(R.id.menu_location, 17);
        ID_TO_INDEX.put(R.id.img_location, 18);
        ID_TO_INDEX.put(R.id.menu_stories, 19);
        ID_TO_INDEX.put(R.id.img_story, 20);
        ID_TO_INDEX.put(R.id.view, 21);
        ID_TO_INDEX.put(R.id.menu_lan, 22);
        ID_TO_INDEX.put(R.id.img_lan, 23);
        ID_TO_INDEX.put(R.id.menu_share, 24);
        ID_TO_INDEX.put(R.id.img_share, 25);
        ID_TO_INDEX.put(R.id.menu_privacy, 26);
        ID_TO_INDEX.put(R.id.img_privacy, 27);
        ID_TO_INDEX.put(R.id.menu_rate, 28);
        ID_TO_INDEX.put(R.id.img_rate, 29);
        ID_TO_INDEX.put(R.id.menu_about, 30);
        ID_TO_INDEX.put(R.id.img_about, 31);
        ID_TO_INDEX.put(R.id.menu_favourite, 32);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
