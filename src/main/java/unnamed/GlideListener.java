package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvora.gallery.activity.EditImageActivity;

/**
 * Receives the editor's picture: index 0 the first load, 1 the result of a tool screen, 2 the
 * result of a crop. The bitmap becomes the shared MediaUtils.myBitmap that the tool screens open,
 * and is shown in the editor.
 */
public final class GlideListener extends CustomTarget<Bitmap> {
    public final int index;
    public final EditImageActivity activity;

    public GlideListener(EditImageActivity editImageActivity, int i) {
        this.index = i;
        this.activity = editImageActivity;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        MediaUtils.myBitmap = bitmap;
        this.activity.binding.photoEditorView.getSource().setImageBitmap(bitmap);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // Glide may reuse the bitmap once the request is cleared, so the view lets go of it.
        this.activity.binding.photoEditorView.getSource().setImageDrawable(placeholder);
    }
}
