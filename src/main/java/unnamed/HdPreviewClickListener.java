package unnamed;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;

import com.talvora.gallery.Enhancepic.HdPreviewActivity;
import com.talvora.gallery.Enhancepic.ImageProcessingActivity;

import java.io.File;

/**
 * The HD preview's buttons and result: mode 0 shares the picture, 1 sends it to be enhanced again,
 * 2 deletes it and closes the preview; mode 29 receives the share screen's result.
 */
public final class HdPreviewClickListener implements View.OnClickListener, ActivityResultCallback<ActivityResult> {
    public final HdPreviewActivity activity;
    public final int mode;

    public HdPreviewClickListener(HdPreviewActivity hdPreviewActivity, int i) {
        this.activity = hdPreviewActivity;
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        HdPreviewActivity activity = this.activity;
        File file = new File(activity.inputImagePath);
        switch (this.mode) {
            case 0:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.resultLauncher.launch(Intent.createChooser(share, "Share with..."));
                return;
            case 1:
                activity.startActivity(new Intent(activity, ImageProcessingActivity.class).putExtra("inputImage", activity.inputImagePath));
                activity.finish();
                return;
            default:
                // The media store forgets the deleted file once it is scanned again.
                if (file.delete()) {
                    MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, null);
                }
                activity.finish();
                return;
        }
    }

    /**
     * Mode 29: back from sharing, the preview stays as it is.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
    }
}
