/*
 * Reacts to two signals on the album picture screen: the result of a delete request launched from
 * AlbumImageActivity, and a path-carrying DeleteEvent delivered through the Rx Consumer. Both
 * routes strip the deleted paths from the static AlbumImageActivity.albumData list and then copy
 * that list into the activity's own picture list. The result route does its work on a background
 * thread through TaskRunnable job 14; the event route works inline and refreshes the adapter
 * itself.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.talvora.gallery.activity.AlbumImageActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.functions.Consumer;

public final class AlbumImageListener implements ActivityResultCallback<ActivityResult>, Consumer<Object> {
    public final AlbumImageActivity activity;
    /** View id of the album screen's copy or move button, read by ActionClickListener 0. */
    public int action;

    public AlbumImageListener(AlbumImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // resultCode -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; any other code is ignored.
        // On OK, the selected paths go to job 14 on a fresh single-thread executor. shutdown lets
        // that one queued job finish and then ends the thread. A failure to start the job is
        // swallowed, leaving the list unchanged.
        int resultCode = result.getResultCode();
        AlbumImageActivity activity = this.activity;
        if (resultCode == -1) {
            ArrayList selectedPaths = activity.selectedPaths;

            try {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new TaskRunnable(14, activity, selectedPaths));
                executor.shutdown();
            } catch (Exception e) {
            }
        } else if (resultCode == 0) {
            activity.onDeleteCancelled();
        }

    }

    @Override
    public final void accept(Object event) {
        DeleteEvent pathEvent = (DeleteEvent) event;
        AlbumImageActivity activity = this.activity;
        ArrayList pictures = activity.pictureList;

        try {
            ArrayList paths = pathEvent.paths;
            if (paths == null) {
                return;
            }

            // Nothing changes, and the adapter is not refreshed, when the event has no paths or
            // albumData holds no entries.
            if (paths.size() != 0 && AlbumImageActivity.albumData.getPictureData() != null && AlbumImageActivity.albumData.getPictureData().size() != 0) {
                for (int pathIndex = 0; pathIndex < paths.size(); ++pathIndex) {
                    for (int pictureIndex = 0; pictureIndex < AlbumImageActivity.albumData.getPictureData().size(); ++pictureIndex) {
                        if (AlbumImageActivity.albumData.getPictureData().get(pictureIndex) != null && ((PictureData) AlbumImageActivity.albumData.getPictureData().get(pictureIndex)).getFilePath().equalsIgnoreCase((String) paths.get(pathIndex))) {
                            boolean hasPrevious;
                            if (pictureIndex != 0 && (Object) AlbumImageActivity.albumData.getPictureData().get(pictureIndex - 1) instanceof AlbumData) {
                                hasPrevious = true;
                            } else {
                                hasPrevious = false;
                            }

                            // hasNext is only tested while the match lies before the
                            // second-to-last slot. With 4 entries, only indices 0 and 1 can see a
                            // following header.
                            boolean hasNext;
                            if (pictureIndex < AlbumImageActivity.albumData.getPictureData().size() - 2 && (Object) AlbumImageActivity.albumData.getPictureData().get(pictureIndex + 1) instanceof AlbumData) {
                                hasNext = true;
                            } else {
                                hasNext = false;
                            }

                            // An album has no day headers, so only the matching picture goes.
                            if (hasPrevious && hasNext) {
                                // Removing pictureIndex first and then pictureIndex - 1 drops both
                                // the match and the header before it. For example, [header, a,
                                // header, b] minus a at index 1 becomes [header, b].
                                AlbumImageActivity.albumData.getPictureData().remove(pictureIndex);
                                AlbumImageActivity.albumData.getPictureData().remove(pictureIndex - 1);
                            } else if (pictureIndex == AlbumImageActivity.albumData.getPictureData().size() - 1) {
                                // The last entry goes together with the header just before it,
                                // when there is one: deleting b at index 3 from [header, a,
                                // header, b] leaves [header, a].
                                AlbumImageActivity.albumData.getPictureData().remove(pictureIndex);
                                if (hasPrevious) {
                                    AlbumImageActivity.albumData.getPictureData().remove(pictureIndex - 1);
                                }
                            } else {
                                AlbumImageActivity.albumData.getPictureData().remove(pictureIndex);
                            }

                            // After a single removal, stepping back lets the loop's increment
                            // revisit the slot that the next entry shifted into. At index 0 there
                            // is no step back.
                            if (pictureIndex != 0) {
                                --pictureIndex;
                            }

                            // Once the final path has matched, its scan stops at that first match;
                            // earlier paths keep scanning the whole list.
                            if (pathIndex == paths.size() - 1) {
                                break;
                            }
                        }
                    }
                }

                // The activity's list is rebuilt as a full copy of albumData before the adapter
                // redraws.
                pictures.clear();
                pictures.addAll(AlbumImageActivity.albumData.getPictureData());
                activity.refreshAdapter();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
