package unnamed;

import android.graphics.Bitmap;

import com.talvora.gallery.activity.FilterActivity;

import iamutkarshtiwari.github.io.ananas.editimage.fliter.PhotoProcessing;

import java.util.concurrent.Callable;

/**
 * Filters a copy of the filter screen's picture with the filter at position (0 keeps it as it is).
 */
public final class FilterTask implements Callable<Bitmap> {
    public final FilterActivity activity;
    public final int position;

    public FilterTask(FilterActivity filterActivity, int position) {
        this.activity = filterActivity;
        this.position = position;
    }

    @Override
    public final Bitmap call() {
        // The shared picture stays untouched; the filter works on its copy.
        Bitmap copy = this.activity.thumbnail.copy(Bitmap.Config.ARGB_8888, true);
        return PhotoProcessing.filterPhoto(copy, this.position);
    }
}
