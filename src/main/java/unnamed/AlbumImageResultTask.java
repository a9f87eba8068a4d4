package unnamed;

import android.widget.Toast;

import com.talvora.gallery.activity.AlbumImageActivity;
import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;

/**
 * UI-thread end of the album screen's copy (mode 0) or move (mode 1) into another album: the new
 * files are announced with a CopyImageTask so the tabs add them; a move also takes the originals
 * out of this album and announces them with a DeleteEvent. Selection mode ends.
 */
public final class AlbumImageResultTask implements Runnable {
    public final AlbumImageActivity activity;
    public final ArrayList newPaths;
    public final ArrayList oldPaths;
    public final int mode;

    public AlbumImageResultTask(AlbumImageActivity activity, ArrayList newPaths, ArrayList oldPaths, int mode) {
        this.activity = activity;
        this.newPaths = newPaths;
        this.oldPaths = oldPaths;
        this.mode = mode;
    }

    @Override
    public final void run() {
        AlbumImageActivity activity = this.activity;
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        HomeActivity.pictureLoadPending = true;
        HomeActivity.isReady = false;
        RxBus.getDefault().post(new CopyImageTask(this.newPaths, activity.copyAlbumName, activity.copyDestinationPath, this.oldPaths));
        if (this.mode == 1 && !this.oldPaths.isEmpty()) {
            ArrayList<PictureData> pictures = AlbumImageActivity.albumData.getPictureData();
            for (int i = pictures.size() - 1; i >= 0; i--) {
                if (this.oldPaths.contains(pictures.get(i).getFilePath())) {
                    pictures.remove(i);
                }
            }
            activity.pictureList.clear();
            activity.pictureList.addAll(pictures);
            RxBus.getDefault().post(new DeleteEvent(new ArrayList(this.oldPaths)));
        }
        activity.exitSelectionMode();
        activity.refreshAdapter();
        Toast.makeText(activity, this.mode == 0 ? "Copy image successfully" : "Move image successfully", Toast.LENGTH_SHORT).show();
    }
}
