/*
 * Binding holder for a screen with back and done icons, a preview image and a thumbnail list,
 * keeping direct references to those views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PhotoGalleryBinding extends ViewDataBinding {
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivDone;
    public final ImageView ivPreview;
    public final RecyclerView rvThumbnails;

    public PhotoGalleryBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ImageView imageView, RecyclerView recyclerView) {
        // The superclass receives 0 as its first argument, along with the root view and the
        // binding component.
        super(0, view, obj);
        this.ivBack = appCompatImageView;
        this.ivDone = appCompatImageView2;
        this.ivPreview = imageView;
        this.rvThumbnails = recyclerView;
    }
}
