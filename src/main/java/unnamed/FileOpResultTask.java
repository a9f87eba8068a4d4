package unnamed;

import android.widget.Toast;

import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;

/**
 * UI-thread end of the viewer's copy (mode 0) or move (mode 1) into an album: the new files are
 * announced with a CopyImageTask (album title in moveSourcePath, folder in moveTargetPath) so the
 * tabs add them. A move also announces the removed originals (DeleteEvent) and drops their pages.
 */
public final class FileOpResultTask implements Runnable {
    public final ImageShowActivity activity;
    public final ArrayList newPaths;
    public final ArrayList oldPaths;
    public final int mode;

    public FileOpResultTask(ImageShowActivity activity, ArrayList newPaths, ArrayList oldPaths, int mode) {
        this.activity = activity;
        this.newPaths = newPaths;
        this.oldPaths = oldPaths;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ImageShowActivity activity = this.activity;
        HomeActivity.pictureLoadPending = true;
        HomeActivity.isReady = false;
        RxBus.getDefault().post(new CopyImageTask(this.newPaths, activity.moveSourcePath, activity.moveTargetPath, this.oldPaths));
        if (this.mode == 0) {
            Toast.makeText(activity, "Copy image successfully", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity, "Move image successfully", Toast.LENGTH_SHORT).show();
        if (this.oldPaths.isEmpty()) {
            return;
        }
        RxBus.getDefault().post(new DeleteEvent(new ArrayList(this.oldPaths)));
        int index = activity.binding.viewPager.getCurrentItem();
        for (int i = activity.pictures.size() - 1; i >= 0; i--) {
            if (this.oldPaths.contains(((PictureData) activity.pictures.get(i)).getFilePath())) {
                activity.pictures.remove(i);
            }
        }
        activity.pagerAdapter = new ImageAdapter(activity, activity.pictures, activity);
        activity.binding.viewPager.setAdapter(activity.pagerAdapter);
        if (activity.pictures.isEmpty()) {
            activity.finish();
            return;
        }
        activity.position = Math.min(index, activity.pictures.size() - 1);
        activity.binding.viewPager.setCurrentItem(activity.position);
        activity.updateFavoriteIcon();
    }
}
