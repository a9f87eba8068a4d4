/*
 * Wraps the activity_text view tree for TextBinding. Five image buttons, the PhotoEditorView and
 * the font list are gathered by id into an eight-slot array, cast in slot order and passed up; the
 * root is tagged and the binding starts dirty. invalidateAll sets the flag to 1 and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Binding for activity_text. Slot 0 is the root RelativeLayout; slots 1 to 7 hold
 * the views whose ids sViewsWithIds maps to them.
 */
public final class ActivityTextBinding extends TextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddText, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
        sViewsWithIds.put(R.id.btnTextColor, 4);
        sViewsWithIds.put(R.id.btnTextFont, 5);
        sViewsWithIds.put(R.id.photoEditorView, 6);
        sViewsWithIds.put(R.id.rvFonts, 7);
    }

    public ActivityTextBinding(View root) {
        // Eight slots: the root at 0 and seven ids at 1 to 7. Adding an id above means raising
        // this count too.
        this(root, ViewDataBinding.mapBindings(root, 8, null, sViewsWithIds));
    }

    private ActivityTextBinding(View root, Object[] bindings) {
        // Slots 1 to 5 are all AppCompatImageView, so swapping two of them still casts but gives
        // TextBinding the wrong buttons.
        super(null, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (PhotoEditorView) bindings[6], (RecyclerView) bindings[7]);
        ((RelativeLayout) bindings[0]).setTag("layout/activity_text_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
