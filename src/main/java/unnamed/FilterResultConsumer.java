/*
 * Rx callback pair for the filter screen. As a consumer it posts each result bitmap to the
 * dispatcher's target activity on the UI thread, and as an action it dismisses that activity's
 * progress dialog.
 */
package unnamed;

import android.graphics.Bitmap;

import com.talvora.gallery.activity.FilterActivity;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class FilterResultConsumer implements Consumer, Action {

    public final TaskDispatcher zoomHolder;

    public FilterResultConsumer(TaskDispatcher zoomholder) {
        zoomHolder = zoomholder;
    }

    public final void accept(Object obj) {
        FilterActivity activity = (FilterActivity) zoomHolder.target;
        Bitmap bitmap = (Bitmap) obj;
        try {
            // Any exception thrown while posting is swallowed here and not passed to the stream.
            activity.runOnUiThread(new TaskRunnable(16, activity, bitmap));
        } catch (Exception exception) {
        }
    }

    public final void run() {
        FilterActivity photofilter = (FilterActivity) zoomHolder.target;
        photofilter.progressDialog.dismiss();
    }
}
