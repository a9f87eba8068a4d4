/*
 * Loads the activity's image file into a Bitmap off the main thread and hands it back to the
 * activity's UI thread. doInBackground builds the request from the configured loader and blocks on
 * its result. onPostExecute then posts a DispatchRunnable carrying the bitmap and a fresh
 * ImageHolder, so a failed load produces no UI work.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.talvora.gallery.Enhancepic.ImageProcessingActivity;

import java.util.concurrent.ExecutionException;

public final class BitmapLoadTask extends AsyncTask
{
    public final ImageProcessingActivity activity;

    public final RequestBuilder<Bitmap> loader;

    public BitmapLoadTask(final ImageProcessingActivity activity, final RequestBuilder<Bitmap> loader) {
        this.activity = activity;
        this.loader = loader;
    }

    @Override
    public final Object doInBackground(final Object[] array) {
        final Void[] array2 = (Void[])array;
        Bitmap bitmap;
        try {
            // Loads by the file's absolute path, so activity.imageFile must be set before the task
            // runs.
            final RequestBuilder<Bitmap> request = this.loader.load(this.activity.imageFile.getAbsolutePath());
            request.getClass();
            // Integer.MIN_VALUE requests the original size
            // The request runs on this background thread, and target.get() blocks until the bitmap
            // arrives or the load fails.
            final FutureTarget<Bitmap> target = request.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
            bitmap = (Bitmap)target.get();
        }
        catch (InterruptedException | ExecutionException ex) {
            ex.printStackTrace();
            // A failed or interrupted load becomes null, which onPostExecute treats as nothing to
            // show.
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    public final void onPostExecute(final Object o) {
        final Bitmap bitmap = (Bitmap)o;
        if (bitmap != null) {
            final ImageHolder holder = new ImageHolder();
            this.activity.runOnUiThread(new DispatchRunnable(this, 9, bitmap, holder));
        }
    }
}
