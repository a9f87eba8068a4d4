package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talvora.gallery.LocationService;
import com.talvora.gallery.activity.LocationImageActivity;
import com.talvora.gallery.model.LocationImageData;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The places screen's event handlers and grid callback, chosen by mode: 0 the scan finished
 * (LocationsLoadedEvent: show the places, MediaUpdateTask 3), 1 DeleteEvent and 2
 * RemovedPathsEvent drop the removed photos from every place and drop places left empty; 3 is the
 * grid adapter's holder (GalleryClickListener case 4 reads activity).
 */
public final class LocationEventHandler implements Consumer<Object> {
    public final LocationImageActivity activity;
    public final int mode;

    public LocationEventHandler(LocationImageActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void accept(Object event) {
        switch (mode) {
            case 0:
                activity.runOnUiThread(new MediaUpdateTask(activity, 3));
                return;
            case 1:
                removePhotos(((DeleteEvent) event).paths);
                return;
            default:
                removePhotos(((RemovedPathsEvent) event).paths);
        }
    }

    private void removePhotos(List<String> paths) {
        if (paths == null) {
            return;
        }
        // The lists and the grid change on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            prune(activity.images, paths);
            prune(LocationService.locationImages, paths);
            activity.showImages();
        });
    }

    /** Removes the photos with those paths from each place, then the places left empty. */
    private static void prune(List places, List<String> paths) {
        for (Iterator it = places.iterator(); it.hasNext(); ) {
            LocationImageData place = (LocationImageData) it.next();
            ArrayList<PictureData> pictures = place.getPictureData();
            ArrayList<PictureData> removed = new ArrayList<>();
            for (PictureData picture : pictures) {
                if (paths.contains(picture.getFilePath())) {
                    removed.add(picture);
                }
            }
            pictures.removeAll(removed);
            if (pictures.isEmpty()) {
                it.remove();
            }
        }
    }
}
