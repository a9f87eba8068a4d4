package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.talvora.gallery.activity.LocationImageListActivity;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * A place's photo screen results, chosen by mode: 0 the answer to the system delete request (on
 * RESULT_OK the selected photos leave the list and a DeleteEvent tells the other screens); 1
 * RemovedPathsEvent and 2 DeleteEvent drop the removed photos from the list.
 */
public final class LocationResultConsumer implements ActivityResultCallback<ActivityResult>, Consumer<Object> {
    public final LocationImageListActivity activity;
    public final int mode;

    public LocationResultConsumer(LocationImageListActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (activity.deleteProgressDialog.isShowing()) {
            activity.deleteProgressDialog.dismiss();
        }
        if (result.getResultCode() != android.app.Activity.RESULT_OK) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Object item : activity.pictureList) {
            if (item instanceof PictureData && ((PictureData) item).isSelected()) {
                paths.add(((PictureData) item).getFilePath());
            }
        }
        remove(paths);
        activity.resetSelection();
        RxBus.getDefault().post(new DeleteEvent(paths));
    }

    @Override
    public void accept(Object event) {
        List<String> paths = mode == 1 ? ((RemovedPathsEvent) event).paths : ((DeleteEvent) event).paths;
        // The list and the grid change on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> remove(paths));
    }

    /** Removes the photos with those paths from the screen's list and from the place. */
    private void remove(List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        ArrayList removed = new ArrayList();
        for (Object item : activity.pictureList) {
            if (item instanceof PictureData && paths.contains(((PictureData) item).getFilePath())) {
                removed.add(item);
            }
        }
        activity.pictureList.removeAll(removed);
        activity.locationData.getPictureData().removeAll(removed);
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
