/*
 * Data-binding holder that keeps a back button, a save button, a PhotoEditorView and a
 * RecyclerView as final fields.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public abstract class PhotoEditorBinding extends ViewDataBinding {
    public final AppCompatImageView btnBack;
    public final AppCompatImageView btnSave;
    public final PhotoEditorView photoEditorView;
    public final RecyclerView rvStickers;

    public PhotoEditorBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, PhotoEditorView photoEditorView, RecyclerView recyclerView) {
        // The root view and binding component go to the base ViewDataBinding, and the four views
        // are fixed for the binding's lifetime.
        super(0, view, obj);
        this.btnBack = appCompatImageView;
        this.btnSave = appCompatImageView2;
        this.photoEditorView = photoEditorView;
        this.rvStickers = recyclerView;
    }
}
