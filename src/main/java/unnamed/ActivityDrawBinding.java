/*
 * Binds activity_draw by looking each view up once. The static table gives every view id a slot,
 * mapBindings is asked for 12 slots from the root, and the private constructor casts slots 1 to 11
 * into final fields. Slot 0 is the root RelativeLayout, which only receives its layout tag. No
 * variables are bound, so mDirtyFlags only tells whether a rebind is pending: invalidateAll sets
 * it to 1 and calls requestRebind, and executeBindings clears it to 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Binding of activity_draw (the draw tool of the editor): the editor view, brush size and opacity
 * bars, the colour list, the line options with their toggle, and undo, redo, clear, save and
 * back.
 */
public final class ActivityDrawBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every binding dirty until the first rebind clears the flags.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView backButton;
    public final AppCompatImageView clearButton;
    public final RecyclerView colorRecycler;
    public final AppCompatImageView lineButton;
    public final LinearLayout lineOptions;
    public final SeekBar opacitySeekBar;
    public final PhotoEditorView photoEditorView;
    public final AppCompatImageView redoButton;
    public final AppCompatImageView saveButton;
    public final SeekBar sizeSeekBar;
    public final AppCompatImageView undoButton;

    static {
        // Each slot number must match the index the constructor casts for that field, and slot 0
        // stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.clearButton, 2);
        sViewsWithIds.put(R.id.colorRecycler, 3);
        sViewsWithIds.put(R.id.lineButton, 4);
        sViewsWithIds.put(R.id.lineOptions, 5);
        sViewsWithIds.put(R.id.opacitySeekBar, 6);
        sViewsWithIds.put(R.id.photoEditorView, 7);
        sViewsWithIds.put(R.id.redoButton, 8);
        sViewsWithIds.put(R.id.saveButton, 9);
        sViewsWithIds.put(R.id.sizeSeekBar, 10);
        sViewsWithIds.put(R.id.undoButton, 11);
    }

    public ActivityDrawBinding(View root) {
        // 12 is the root's slot plus the eleven ids above, and null means there are no included
        // layouts.
        this(root, ViewDataBinding.mapBindings(root, 12, null, sViewsWithIds));
    }

    private ActivityDrawBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.backButton = (AppCompatImageView) bindings[1];
        this.clearButton = (AppCompatImageView) bindings[2];
        this.colorRecycler = (RecyclerView) bindings[3];
        this.lineButton = (AppCompatImageView) bindings[4];
        this.lineOptions = (LinearLayout) bindings[5];
        this.opacitySeekBar = (SeekBar) bindings[6];
        this.photoEditorView = (PhotoEditorView) bindings[7];
        this.redoButton = (AppCompatImageView) bindings[8];
        this.saveButton = (AppCompatImageView) bindings[9];
        this.sizeSeekBar = (SeekBar) bindings[10];
        this.undoButton = (AppCompatImageView) bindings[11];
        ((RelativeLayout) bindings[0]).setTag("layout/activity_draw_0");
        setRootTag(root);
        // This is called last so that all fields are set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so executing only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until executeBindings runs, since the field starts
            // at -1 and invalidateAll sets 1.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
