package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public abstract class PhotoEditorBinding extends BindingBase {
    public final AppCompatImageView imageViewOne;
    public final AppCompatImageView imageViewTwo;
    public final PhotoEditorView photoEditor;
    public final RecyclerView recyclerView;

    public PhotoEditorBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, PhotoEditorView photoEditorView, RecyclerView recyclerView) {
        super(0, view, obj);
        this.imageViewOne = appCompatImageView;
        this.imageViewTwo = appCompatImageView2;
        this.photoEditor = photoEditorView;
        this.recyclerView = recyclerView;
    }
}
