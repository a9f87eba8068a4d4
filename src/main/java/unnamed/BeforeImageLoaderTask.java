/*
 * Runs as an AsyncTask: doInBackground builds a clip drawable on a worker thread, and
 * onPostExecute on the main thread installs it and makes this task the seekbar's listener, after
 * which each progress change becomes the drawable's level. A failed load leaves the image view and
 * seekbar untouched and reports false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Loads the before/after slider's before picture (a URL or a drawable) off the main thread and
 * shows it clipped from the left: the seekbar moves the edge (levels 0 to 10000), so the after
 * picture underneath shows on the rest. The callback is told whether the load worked.
 */
public final class BeforeImageLoaderTask extends AsyncTask<Object, Void, ClipDrawable> implements SeekBar.OnSeekBarChangeListener {
    public final AppCompatImageView imageView;
    public final SeekBar seekBar;
    public final Context context;
    public final ImageLoadCallback callback;
    public final SwitchMaterial switchMaterial;
    public final ImageView fullScreenImage;
    public ClipDrawable clipDrawable;

    public BeforeImageLoaderTask(AppCompatImageView imageView, SeekBar seekBar, Context context, ImageLoadCallback callback, SwitchMaterial switchMaterial, ImageView fullScreenImage) {
        this.imageView = imageView;
        this.seekBar = seekBar;
        this.context = context;
        this.callback = callback;
        this.switchMaterial = switchMaterial;
        this.fullScreenImage = fullScreenImage;
    }

    @Override
    public final ClipDrawable doInBackground(Object... args) {
        // Any failure, such as a wrong argument type or an interrupted Glide wait, becomes a null
        // result, which onPostExecute reports as a failed load.
        try {
            Bitmap bitmap;
            if (args[0] instanceof String) {
                // A String is a URL; submit().get() blocks this worker thread until Glide delivers
                // the bitmap.
                bitmap = Glide.with(this.context).asBitmap().load((String) args[0]).submit().get();
            } else {
                bitmap = ((BitmapDrawable) args[0]).getBitmap();
            }
            // Gravity.START with HORIZONTAL keeps the start side visible: level 0 shows nothing,
            // level 10000 the whole width.
            return new ClipDrawable(new BitmapDrawable(this.context.getResources(), bitmap), Gravity.START, ClipDrawable.HORIZONTAL);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPostExecute(ClipDrawable drawable) {
        if (drawable == null) {
            this.callback.onLoadedFinished(false);
            return;
        }
        this.clipDrawable = drawable;
        this.imageView.setImageDrawable(drawable);
        // The level starts at the current progress so the split matches the slider before any
        // drag; progress 5000 shows the start half.
        drawable.setLevel(this.seekBar.getProgress());
        // The listener is set only after clipDrawable is assigned, so onProgressChanged never sees
        // it null.
        this.seekBar.setOnSeekBarChangeListener(this);
        this.callback.onLoadedFinished(true);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.clipDrawable.setLevel(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
