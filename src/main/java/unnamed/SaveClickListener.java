package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.talvora.gallery.activity.StickerActivity;

/**
 * Mode 0 saves the edit as a transparent PNG. Every other mode closes the activity.
 */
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
            stickerActivity.loadingDialog.show();
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
            ImageSaveOptions imageSaveOptions = new ImageSaveOptions();
            imageSaveOptions.clearViewsEnabled = true;
            imageSaveOptions.transparencyEnabled = true;
            imageSaveOptions.compressFormat = compressFormat;
            // Bitmap.compress ignores quality for PNG, so this setting has no effect on the
            // output.
            imageSaveOptions.compressQuality = 100;
            // From API 33 on, both media-read permissions are required; earlier versions need
            // storage read and write. If any permission is not granted, no save starts.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.checkPermission(stickerActivity, "android.permission.READ_MEDIA_IMAGES") != 0 || PermissionUtils.checkPermission(stickerActivity, "android.permission.READ_MEDIA_VIDEO") != 0) {
                } else {
                    stickerActivity.imageSaver.saveImage(stickerActivity.outputPath, imageSaveOptions, new ActivityHolder2(this, 12));
                }
            } else {
                if (PermissionUtils.checkPermission(stickerActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0 || PermissionUtils.checkPermission(stickerActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                } else {
                    stickerActivity.imageSaver.saveImage(stickerActivity.outputPath, imageSaveOptions, new AlternateEditHolder(this, 9));
                }
            }
            break;
            default:
            stickerActivity.finish();
            break;
        }
    }
}
