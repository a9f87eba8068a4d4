package unnamed;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.talvora.gallery.activity.EditImageActivity;
import com.talvora.gallery.activity.StickerActivity;

/**
 * Called when the media scanner has indexed a saved file. mode picks the follow-up: 4 and 5 close
 * the editor (TaskRunner 23 and 24), 11 and 12 close the emoji screen with its result; the other
 * modes (album folders, deleted files, the draw screen) need nothing more.
 */
public final class ScanCompleteListener implements MediaScannerConnection.OnScanCompletedListener, Runnable {
    public final int mode;
    public final Object dispatcher;

    public ScanCompleteListener(Object obj, int i) {
        this.mode = i;
        this.dispatcher = obj;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (this.mode) {
            case 4:
                ((EditImageActivity) ((TaskDispatcher) this.dispatcher).target).runOnUiThread(new TaskRunner(this, 23));
                return;
            case 5:
                ((EditImageActivity) ((AlternateEditHolder) this.dispatcher).target).runOnUiThread(new TaskRunner(this, 24));
                return;
            case 11:
                ((SaveClickListener) ((TaskDispatcher) this.dispatcher).target).activity.runOnUiThread(this);
                return;
            case 12:
                ((SaveClickListener) ((AlternateEditHolder) this.dispatcher).target).activity.runOnUiThread(this);
                return;
            default:
                return;
        }
    }

    /**
     * Modes 11 and 12: the emoji screen returns its output path with RESULT_OK and closes.
     */
    @Override
    public final void run() {
        Object holder = this.mode == 11 ? ((TaskDispatcher) this.dispatcher).target : ((AlternateEditHolder) this.dispatcher).target;
        StickerActivity activity = ((SaveClickListener) holder).activity;
        Intent intent = new Intent();
        intent.putExtra("outputPath", activity.outputPath);
        activity.setResult(-1, intent);
        activity.progressDialog.dismiss();
        activity.finish();
    }
}
