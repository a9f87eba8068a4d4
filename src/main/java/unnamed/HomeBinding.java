/*
 * Data-binding class for the home content layout. It maps the views under the root once, passes
 * them to the base constructor and tags the root. The layout has no expressions, so
 * executeBindings only clears the dirty state. invalidateAll marks the binding dirty and requests
 * a rebind, and hasPendingBindings reports true until executeBindings runs. Every read and write
 * of the flags is synchronized on the instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.talvora.gallery.R;
import com.talvora.gallery.custom.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class HomeBinding extends ContentViewBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 isn't listed and is read
     * as the RelativeLayout root.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set, so the binding counts as dirty before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.topLayout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.navigation_menu, 3);
        viewIdMap.put(R.id.homeTitle, 4);
        viewIdMap.put(R.id.img_hd, 5);
        viewIdMap.put(R.id.imageAddStories, 6);
        viewIdMap.put(R.id.txtselect, 7);
        viewIdMap.put(R.id.selectToolbar, 8);
        viewIdMap.put(R.id.iv_close_select, 9);
        viewIdMap.put(R.id.text_select, 10);
        viewIdMap.put(R.id.view, 11);
        viewIdMap.put(R.id.ll_bottam, 12);
        viewIdMap.put(R.id.tabLayout, 13);
        viewIdMap.put(R.id.homeViewPager, 14);
        viewIdMap.put(R.id.lout_select_bottom, 15);
        viewIdMap.put(R.id.imageShare, 16);
        viewIdMap.put(R.id.imageDelete, 17);
        viewIdMap.put(R.id.ll_copy, 18);
        viewIdMap.put(R.id.imageCopy, 19);
        viewIdMap.put(R.id.ll_move, 20);
        viewIdMap.put(R.id.imageMove, 21);
        viewIdMap.put(R.id.adContainer, 22);

    }

    public HomeBinding(final View root) {
        // 23 slots cover the root at 0 plus the 22 mapped ids, numbered 1 to 22.
        this(root, ViewDataBinding.mapBindings(root, 23, null, viewIdMap));
    }

    private HomeBinding(final View root, final Object[] bindings) {
        // Arguments are picked by slot number, so their order follows the base constructor's
        // signature, not the id map.
        super(null, root, (FrameLayout) bindings[22], (TextView) bindings[4],
                (CustomViewPager) bindings[14], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[17],
                (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[16],
                (AppCompatImageView) bindings[5], (ImageView) bindings[9],
                (LinearLayout) bindings[18], (LinearLayout) bindings[20], (LinearLayout) bindings[15],
                (AppCompatImageView) bindings[3], (LinearLayout) bindings[8], (TabLayout) bindings[13],
                (TextView) bindings[10], (LinearLayout) bindings[2], (View) bindings[11]);
        ((RelativeLayout) bindings[0]).setTag("layout/content_view_0");
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Runs last so every view field is assigned before a rebind is requested.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole binding pass.
            this.dirtyFlags = 0L;
        }
        return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value reads as dirty in hasPendingBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
