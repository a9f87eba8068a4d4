/*
 * Binds one activity layout with no binding variables. The public constructor collects the
 * layout's views into a twelve-slot array, passes ten of them to the superclass constructor in a
 * fixed order, tags the root and starts a rebind. Because there are no variables, dirtyFlags only
 * records whether a rebind is pending: requestRebind sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the object's monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;

public final class ActivityPrivateBinding extends ActivityItemHolder {

    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 holds the root
     * LinearLayout, which is tagged below, and slot 1 (topLayout) is filled but never handed on.
     */
    public static final SparseIntArray idToIndex;

    public long dirtyFlags;

    public ActivityPrivateBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 12, null, idToIndex));
    }

    private ActivityPrivateBinding(View view, Object[] objs) {
        super(null, view,
                (AppCompatImageView)objs[3]
                , (AppCompatImageView)objs[8]
                , (AppCompatImageView)objs[7]
                , (ImageView)objs[5]
                , (LinearLayout)objs[11]
                , (RecyclerView)objs[10]
                , (LinearLayout)objs[4]
                , (TextView)objs[6]
                , (LinearLayout)objs[2]
                , (android.view.View)objs[9]
        );

        // Marks every bit dirty; requestRebind below then narrows this to bit 0 before it
        // schedules.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;


        ((LinearLayout) objs[0]).setTag("layout/activity_private_0");

        setRootTag(view);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.topLayout, 1);
        idToIndex.put(R.id.toolbar, 2);
        idToIndex.put(R.id.backPrivate, 3);
        idToIndex.put(R.id.selectToolbar, 4);
        idToIndex.put(R.id.iv_close_select, 5);
        idToIndex.put(R.id.text_select, 6);
        idToIndex.put(R.id.imageShare, 7);
        idToIndex.put(R.id.imageDelete, 8);
        idToIndex.put(R.id.view, 9);
        idToIndex.put(R.id.recyclerView, 10);
        idToIndex.put(R.id.loutNoData, 11);
    }
}
