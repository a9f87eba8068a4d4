/*
 * Handles the sticker screen's buttons by mode. Mode 0 shows the progress dialog and saves the
 * edited image as a transparent PNG at quality 100 to the activity's output path, and any other
 * mode closes the activity. The save starts only when the storage or media permissions for the
 * running Android version are already granted. Otherwise the progress dialog is dismissed and
 * nothing is saved.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talvora.gallery.activity.StickerActivity;

import ja.burhanrashid52.photoeditor.SaveSettings;

public final class SaveClickListener implements View.OnClickListener {
    public final int mode;
    public final StickerActivity activity;

    public SaveClickListener(StickerActivity stickerActivity, int mode) {
        this.mode = mode;
        this.activity = stickerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        StickerActivity stickerActivity = this.activity;
        switch (mode) {
            case 0:
            stickerActivity.progressDialog.show();
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
            SaveSettings.Builder imageSaveOptions = new SaveSettings.Builder();
            imageSaveOptions.isClearViewsEnabled = true;
            imageSaveOptions.isTransparencyEnabled = true;
            imageSaveOptions.compressFormat = compressFormat;
            imageSaveOptions.compressQuality = 100;
            // API 33 and above checks READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, and older versions
            // check external-storage read and write. A result other than 0 (PERMISSION_GRANTED)
            // for either permission counts as denied.
            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.checkSelfPermission(stickerActivity, "android.permission.READ_MEDIA_IMAGES") != 0 || ContextCompat.checkSelfPermission(stickerActivity, "android.permission.READ_MEDIA_VIDEO") != 0) {
                    stickerActivity.progressDialog.dismiss();
                } else {
                    // The progress dialog is left showing when the save starts.
                    stickerActivity.helper.saveAsFile(stickerActivity.outputPath, imageSaveOptions.build(), new TaskDispatcher(this, 12));
                }
            } else {
                if (ContextCompat.checkSelfPermission(stickerActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(stickerActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    stickerActivity.progressDialog.dismiss();
                } else {
                    stickerActivity.helper.saveAsFile(stickerActivity.outputPath, imageSaveOptions.build(), new AlternateEditHolder(this, 9));
                }
            }
            break;
            default:
            stickerActivity.finish();
            break;
        }
    }
}
