package unnamed;

import android.net.Uri;

import com.talvora.gallery.activity.OtherActivity;

/**
 * Background step of the trim preview: hands the video Uri to OtherActivity and then runs the
 * screen set-up (player source, frame thumbnails, seek bars: DispatchRunnable2 type 10) on the main
 * thread.
 */
public final class ThumbnailLoader implements Runnable {
    public final int type;
    public final OtherActivity activity;
    public final Uri uri;

    public ThumbnailLoader(int type, OtherActivity activity, Uri uri) {
        this.type = type;
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void run() {
        activity.videoUri = uri;
        activity.runOnUiThread(new DispatchRunnable2(activity, 10));
    }
}
