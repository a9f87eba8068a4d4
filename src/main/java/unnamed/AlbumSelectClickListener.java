package unnamed;

import android.media.MediaScannerConnection;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.activity.VideoPlayerActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Confirm button of "move to private" where no system request is needed: the originals (paths)
 * are removed if still there and rescanned, the page at position leaves the pager, and a
 * DeleteEvent tells the other screens. kind 0 is ImageShowActivity, 1 VideoPlayerActivity.
 */
public final class AlbumSelectClickListener implements View.OnClickListener {
    public final Object activity;
    public final BottomSheetDialog dialog;
    public final ArrayList<String> paths;
    public final int position;
    public final int kind;
    /** A video's copy in the private folder, made in the background (MoveFileTask); null for a picture. */
    public File copy;

    public AlbumSelectClickListener(Object activity, BottomSheetDialog dialog, ArrayList<String> paths, int position, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.paths = paths;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // The original stays where no copy came of it.
        if (this.copy != null && !this.copy.exists()) {
            return;
        }
        for (String path : this.paths) {
            FileDeleter.delete(new File(path));
            MediaScannerConnection.scanFile(this.dialog.getContext(), new String[]{path}, null, new NoOpScanListener());
        }
        HomeActivity.isReady = false;
        HomeActivity.pictureLoadPending = true;
        RxBus.getDefault().post(new DeleteEvent(this.paths));
        if (this.kind == 0) {
            ImageShowActivity activity = (ImageShowActivity) this.activity;
            if (this.position < activity.pictures.size()) {
                activity.pictures.remove(this.position);
            }
            activity.pagerAdapter = new ImageAdapter(activity, activity.pictures, activity);
            activity.binding.viewPager.setAdapter(activity.pagerAdapter);
            if (activity.pictures.isEmpty()) {
                activity.finish();
                return;
            }
            activity.position = Math.min(this.position, activity.pictures.size() - 1);
            activity.binding.viewPager.setCurrentItem(activity.position);
            activity.updateFavoriteIcon();
        } else {
            VideoPlayerActivity activity = (VideoPlayerActivity) this.activity;
            if (this.position < activity.pictureList.size()) {
                activity.pictureList.remove(this.position);
            }
            activity.adapter = new ImageAdapter(activity, activity.pictureList, activity);
            activity.binding.viewPager.setAdapter(activity.adapter);
            if (activity.pictureList.isEmpty()) {
                activity.finish();
                return;
            }
            activity.position = Math.min(this.position, activity.pictureList.size() - 1);
            activity.binding.viewPager.setCurrentItem(activity.position);
            activity.updateFavoriteIcon();
        }
    }
}
