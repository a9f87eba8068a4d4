/*
 * Holds typed references to the views of a photo screen: a back image, a photo image, a
 * PhotoEditorView, and empty, content, placeholder, toolbar and bottom layouts. Every field is
 * final and set once by the constructor, which hands the root view and binding component on to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public abstract class FragmentPhotoBinding extends ViewDataBinding {
    public final AppCompatImageView backImage;

    public final LinearLayout bottomLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout placeholderLayout;
    public final AppCompatImageView photoImage;
    public final PhotoEditorView photoEditorView;
    public final LinearLayout toolbarLayout;

    /**
     * Arguments come in a different order from the field declarations, and five of them are
     * LinearLayouts, so a swapped pair still compiles; pass them in the order this signature
     * lists.
     */
    public FragmentPhotoBinding(Object bindingComponent, View root, AppCompatImageView backImage, LinearLayout emptyLayout, LinearLayout contentLayout, LinearLayout toolbarLayout, AppCompatImageView photoImage, LinearLayout placeholderLayout, LinearLayout bottomLayout, PhotoEditorView photoEditorView) {
        super(0, root, bindingComponent);
        this.backImage = backImage;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.photoImage = photoImage;
        this.placeholderLayout = placeholderLayout;
        this.bottomLayout = bottomLayout;
        this.photoEditorView = photoEditorView;
    }
}
