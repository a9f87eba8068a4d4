/*
 * Binds the about screen's layout and tracks whether a rebind is pending. A static table maps five
 * view ids to slots in a bindings array, and the public constructor resolves those slots from the
 * root view, then passes the back image and the banner frame to the base class. A single
 * dirty-flag long holds the pending state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.talvora.gallery.R;

public final class ActivityAboutBinding extends AboutBindingBase {
    /**
     * Maps view ids to slots 1 to 5 of the bindings array; slot 0 is the root, which the
     * constructor casts to RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.linearLayout, 1);
        sparseIntArray.put(R.id.aboutBack, 2);
        sparseIntArray.put(R.id.linearLayout2, 3);
        sparseIntArray.put(R.id.app_version, 4);
        sparseIntArray.put(R.id.banner_container, 5);
    }

    public ActivityAboutBinding(View view) {
        // Six slots cover the root plus the five ids listed in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(view, 6, null, sViewsWithIds));
    }

    // The bound views are looked up once and handed to the base binding.
    private ActivityAboutBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[2], (FrameLayout) bindings[5]);
        TextView textView = (TextView) bindings[4];
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        LinearLayout linearLayout2 = (LinearLayout) bindings[3];
        ((RelativeLayout) bindings[0]).setTag("layout/activity_about_0");
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound here, so executing bindings only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
