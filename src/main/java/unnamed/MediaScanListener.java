/*
 * Handles media scanner completion; the handler only reads ImageShowActivity.DEFAULT_VALUE into a
 * local and ignores the path and URI.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.talvora.gallery.activity.ImageShowActivity;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String s, Uri uri) {
        int DEFAULT_VALUE = ImageShowActivity.DEFAULT_VALUE;
    }
}
