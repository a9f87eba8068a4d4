package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * The viewer's answer from a system delete/write request (the paths in sharePaths): on RESULT_OK
 * those pictures leave the pager and a DeleteEvent tells the other screens; the pager then stays on
 * the same index, steps back at the end, or the screen closes when nothing is left. As a bus error
 * consumer it only prints the error.
 */
public final class ImageResultHandler implements ActivityResultCallback<ActivityResult>, Consumer<Object> {
    public final ImageShowActivity activity;

    public ImageResultHandler(ImageShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        ImageShowActivity activity = this.activity;
        if (result.getResultCode() != Activity.RESULT_OK || activity.sharePaths == null) {
            return;
        }
        ArrayList paths = new ArrayList(activity.sharePaths);
        int index = activity.binding.viewPager.getCurrentItem();
        for (int i = activity.pictures.size() - 1; i >= 0; i--) {
            if (paths.contains(((PictureData) activity.pictures.get(i)).getFilePath())) {
                activity.pictures.remove(i);
            }
        }
        activity.pagerAdapter = new ImageAdapter(activity, activity.pictures, activity);
        activity.binding.viewPager.setAdapter(activity.pagerAdapter);
        HomeActivity.isReady = false;
        HomeActivity.pictureLoadPending = true;
        RxBus.getDefault().post(new DeleteEvent(paths));
        if (activity.pictures.isEmpty()) {
            activity.finish();
            return;
        }
        activity.position = Math.min(index, activity.pictures.size() - 1);
        activity.binding.viewPager.setCurrentItem(activity.position);
        activity.updateFavoriteIcon();
    }

    @Override
    public void accept(Object error) {
        if (error instanceof Throwable) {
            ((Throwable) error).printStackTrace();
        }
    }
}
