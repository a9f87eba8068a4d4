/*
 * Runnable that bundles one of many small gallery jobs. The numeric taskId chosen at construction
 * picks the job, target holds the screen, fragment or listener the job acts on, and payload holds
 * its input: usually a list, bitmap, file, adapter or Handler. Several jobs change shared static
 * lists such as AlbumImageActivity.albumData, MediaUtils.dateAlbums, MediaUtils.pending and
 * RecentAllImages_Activity.recentImages. Jobs that touch views or adapters need the main thread,
 * so background jobs hand their follow-up work to a Handler taken from payload or to
 * runOnUiThread.
 */
package unnamed;

import android.app.Application;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.talvora.gallery.activity.AlbumImageActivity;
import com.talvora.gallery.activity.FilterActivity;
import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.activity.RecentAllImages_Activity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.Photo_Model;
import com.talvora.gallery.model.PictureData;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.URLConnection;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class TaskRunnable implements Runnable {
    /**
     * target is the object the job acts on and payload is its input. Both are cast to the type
     * each taskId expects, so a mismatched pair fails with ClassCastException when run.
     */
    public final Object target;
    public Object payload;
    public final int taskId;

    public TaskRunnable(int taskId, Object target, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the first constructor, with taskId moved last. A call like new
     * TaskRunnable(14, activity, paths) resolves to the first constructor, so argument order
     * decides which overload is used.
     */
    public TaskRunnable(Object payload, Object target, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    // Each taskId selects the job this instance was created for.
    @Override
    public final void run() {
        // dateLabel is shared by jobs 22 and 23, which leave it holding the label of the last file
        // they labelled.
        String dateLabel = "";
        int rounds = 0;
        switch (this.taskId) {
            case 12:
                // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND; the payload Runnable then
                // runs on this same thread at that lowered priority.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.payload).run();
                return;
            case 14:
                removeDeletedPictures();
                return;
            case 15:
                saveBitmapToFile();
                return;
            case 16:
                // A null bitmap leaves the filter screen unchanged. Otherwise the previous
                // processed bitmap is recycled before the new one replaces it in both
                // processedBitmap and bitmap. Because it calls setImageBitmap, this job must run
                // on the main thread.
                if ((Bitmap) this.payload != null) {
                    FilterActivity activity = (FilterActivity) this.target;
                    if (activity.processedBitmap != null && !activity.processedBitmap.isRecycled()) {
                        activity.processedBitmap.recycle();
                    }

                    activity.processedBitmap = (Bitmap) this.payload;
                    activity.binding.ivPreview.setImageBitmap(activity.processedBitmap);
                    activity.bitmap = activity.processedBitmap;
                }

                return;
            case 17:
                ((File) this.payload).mkdirs();
                return;
            case 18:
                {
                    // Appends to the shared static recentImages without clearing it first.
                    RecentAllImages_Activity activity = (RecentAllImages_Activity) this.target;
                    ArrayList photos = RecentAllImages_Activity.recentImages;
                    // Each bare getClass() call in this class only throws NullPointerException
                    // when its receiver is null.
                    activity.getClass();
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    // Rows come newest first by datetaken. Both strings given to Photo_Model read
                    // the same _data column, so they are always equal; bucket_display_name is
                    // fetched but never read.
                    String[] projection = new String[]{"_data", "_id", "bucket_display_name"};
                    Cursor cursor = null;

                    try {
                        cursor = activity.getContentResolver().query(uri, projection, null, null, "datetaken DESC");
                        if (cursor != null && cursor.moveToFirst()) {
                            do {
                                int pathColumn = cursor.getColumnIndexOrThrow("_data");
                                int idColumn = cursor.getColumnIndexOrThrow("_id");
                                int secondPathColumn = cursor.getColumnIndexOrThrow("_data");
                                String path = cursor.getString(pathColumn);
                                String secondPath = cursor.getString(secondPathColumn);
                                int id = cursor.getInt(idColumn);
                                photos.add(new Photo_Model(secondPath, path, id));
                            } while (cursor.moveToNext());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The cursor is closed even when reading fails. The Handler in payload
                        // then gets MediaUpdateTask 5 whether or not any rows were read.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    ((Handler) this.payload).post(new MediaUpdateTask(this, 5));
                    return;
                }
            case 19:
                {
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = (PhotoGalleryAdapter) this.payload;
                    // A null adapter in payload is skipped.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            case 20:
                {
                    // Copies every PictureData from MediaUtils.dateAlbums into the grid fragment's
                    // pictureList, which is appended to rather than cleared. Each picture's
                    // position is its index in dateAlbums, headers included, so [header, a, b]
                    // gives a position 1 and b position 2. An empty dateAlbums ends the job
                    // without posting MediaUpdateTask 10.
                    ArrayList images = MediaUtils.dateAlbums;
                    if (!images.isEmpty()) {
                        int size = images.size();

                        for (int index = 0; index < size; ++index) {
                            // target is a MediaUpdateTask whose own target is the
                            // PhotoGridFragment being filled.
                            MediaUpdateTask task = (MediaUpdateTask) this.target;
                            ((PhotoGridFragment) task.target).getClass();
                            if (index >= size) {
                                break;
                            }

                            ArrayList current = MediaUtils.dateAlbums;
                            if (current.get(index) instanceof PictureData) {
                                PictureData data = (PictureData) current.get(index);
                                data.setPosition(index);
                                ((PhotoGridFragment) task.target).pictureList.add(data);
                            }
                        }

                        ((Handler) this.payload).post(new MediaUpdateTask(this, 10));
                        return;
                    }

                    return;
                }
            case 21:
                {
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = (PictureAdapter) this.payload;
                    // A null adapter in payload is skipped.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            case 22:
                {
                    try {
                        RxErrorHandler observer = (RxErrorHandler) this.target;
                        File folder = new File(((CopyImageTask) this.payload).filePath);
                        // Dates are compared as dd MMMM yyyy strings. Adding -1 to field 5,
                        // Calendar.DATE, yields yesterday's string, so files from today or
                        // yesterday get the Today or Yesterday label.
                        Format format = new SimpleDateFormat("dd MMMM yyyy");
                        Calendar calendar = Calendar.getInstance();
                        String today = format.format(Long.valueOf(calendar.getTimeInMillis()));
                        calendar.add(5, -1);
                        String yesterday = format.format(Long.valueOf(calendar.getTimeInMillis()));
                        if (folder.exists()) {
                            ArrayList list = new ArrayList<>();

                            // Only new paths whose file exists and whose name maps to an image
                            // MIME type are kept. However, dateLabel is updated for every existing
                            // file, so the group title comes from the last existing path even if
                            // that file is not an image.
                            for (int fileIndex = 0; fileIndex < observer.fragment.newPaths.size(); ++fileIndex) {
                                File file = new File((String) observer.fragment.newPaths.get(fileIndex));
                                if (file.exists()) {
                                    PictureData data = new PictureData();
                                    dateLabel = format.format(Long.valueOf(file.lastModified()));
                                    if (dateLabel.equals(today)) {
                                        dateLabel = "Today";
                                    } else if (dateLabel.equals(yesterday)) {
                                        dateLabel = "Yesterday";
                                    }

                                    data.setFilePath(file.getPath());
                                    data.setFileName(file.getName());
                                    data.setFolderName(folder.getName());
                                    PictureFragment fragment = observer.fragment;
                                    String path = file.getPath();
                                    fragment.getClass();
                                    String mimeType = URLConnection.guessContentTypeFromName(path);
                                    if (mimeType != null && mimeType.startsWith("image")) {
                                        list.add(data);
                                    }
                                }
                            }

                            // All kept pictures form one day group titled dateLabel and sorted by
                            // VariableComparator mode 4; nothing changes when no picture
                            // qualifies.
                            if (list.size() != 0) {
                                Collections.sort(list, new VariableComparator(this, 4));
                                AlbumData album = new AlbumData();
                                album.setTitle(dateLabel);
                                album.setPictureData(list);

                                int itemIndex;
                                // When photoList already starts with a header of the same title,
                                // the pictures join that day instead of getting a new header. The
                                // header is checked in photoList, but the pictures go into
                                // MediaUtils.dateAlbums, so both lists are expected to start with
                                // the same entry.
                                if (observer.fragment.photoList != null && observer.fragment.photoList.size() != 0
                                        && observer.fragment.photoList.get(0) instanceof AlbumData
                                        && ((AlbumData) observer.fragment.photoList.get(0)).getTitle().equalsIgnoreCase(dateLabel)) {
                                    int added = 0;
                                    while (added < list.size()) {
                                        try {
                                            // Each picture is inserted at index 1, right under the
                                            // header, which reverses the sorted order: sorted [a,
                                            // b, c] ends up as [header, c, b, a, ...].
                                            MediaUtils.dateAlbums.add(1, list.get(added));
                                            added++;
                                        } catch (Exception e) {
                                            observer.fragment.photoList.clear();
                                            observer.fragment.photoList.addAll(MediaUtils.dateAlbums);
                                            observer.fragment.updateUi();
                                            new ArrayList<>();
                                            ((CopyImageTask) this.payload).getClass();
                                            return;
                                        }
                                    }

                                    // Checkboxes and selection are cleared on photoList's entries
                                    // before the list is replaced, so objects it shares with
                                    // dateAlbums come back unselected.
                                    for (itemIndex = 0; itemIndex < observer.fragment.photoList.size(); ++itemIndex) {
                                        if (observer.fragment.photoList.get(itemIndex) != null
                                                && observer.fragment.photoList.get(itemIndex) instanceof PictureData) {
                                            PictureData item = (PictureData) observer.fragment.photoList.get(itemIndex);
                                            item.setCheckboxVisible(false);
                                            item.setSelected(false);
                                        }
                                    }

                                    observer.fragment.photoList.clear();
                                    observer.fragment.photoList.addAll(MediaUtils.dateAlbums);
                                    observer.fragment.updateUi();
                                } else {
                                    // No header of that day on top yet: the new day header and its
                                    // pictures go first.
                                    MediaUtils.dateAlbums.add(0, album);
                                    MediaUtils.dateAlbums.addAll(1, list);
                                    itemIndex = observer.fragment.photoList.size();
                                }

                                // Both branches end by rebuilding photoList as a full copy of
                                // dateAlbums and updating the UI; the joining branch does this
                                // twice.
                                observer.fragment.photoList.clear();
                                observer.fragment.photoList.addAll(MediaUtils.dateAlbums);
                                observer.fragment.updateUi();
                            }
                        }
                    } catch (Exception e) {
                    }
                    return;
                }
            case 23:
                {
                    try {
                        VideoFolderObserver observer = (VideoFolderObserver) this.target;
                        // A missing path list counts as empty, in which case the job only checks
                        // the folder and changes nothing.
                        ArrayList filePaths = ((CopyImageTask) this.payload).paths;
                        if (filePaths == null) {
                            filePaths = new ArrayList<>();
                        }

                        // The video job follows job 22, with these differences: it reads paths
                        // from the CopyImageTask, takes the folder from the fragment's
                        // folderEvent, keeps only video MIME types, marks each entry as video, and
                        // works on MediaUtils.pending.
                        File folder = new File(observer.fragment.folderEvent.filePath);
                        Format format = new SimpleDateFormat("dd MMMM yyyy");
                        Calendar calendar = Calendar.getInstance();
                        String today = format.format(Long.valueOf(calendar.getTimeInMillis()));
                        calendar.add(5, -1);
                        String yesterday = format.format(Long.valueOf(calendar.getTimeInMillis()));
                        if (folder.exists()) {
                            ArrayList list = new ArrayList<>();

                            for (int fileIndex = 0; fileIndex < filePaths.size(); ++fileIndex) {
                                File file = new File((String) filePaths.get(fileIndex));
                                if (file.exists()) {
                                    String mimeType = URLConnection.guessContentTypeFromName((String) filePaths.get(fileIndex));
                                    // Here dateLabel changes only for files that pass the video
                                    // check.
                                    if (mimeType != null && mimeType.startsWith("video")) {
                                        PictureData data = new PictureData();
                                        dateLabel = format.format(Long.valueOf(file.lastModified()));
                                        if (dateLabel.equals(today)) {
                                            dateLabel = "Today";
                                        } else if (dateLabel.equals(yesterday)) {
                                            dateLabel = "Yesterday";
                                        }

                                        data.setFilePath(file.getPath());
                                        data.setFileName(file.getName());
                                        data.setFolderName(folder.getName());
                                        data.setVideo(true);
                                        list.add(data);
                                    }
                                }
                            }

                            if (list.size() != 0) {
                                Collections.sort(list, new VariableComparator(this, 5));
                                AlbumData album = new AlbumData();
                                album.setTitle(dateLabel);
                                album.setPictureData(list);
                                ArrayList videos = MediaUtils.pending;
                                int itemIndex;
                                // Joining an existing day inserts each video at index 1 under the
                                // header, reversing the mode 5 sort order as in job 22. A failed
                                // insertion refreshes the fragment, but the loop carries on with
                                // the next video.
                                if (videos != null && videos.size() != 0 && videos.get(0) instanceof AlbumData
                                        && ((AlbumData) videos.get(0)).getTitle().equalsIgnoreCase(dateLabel)) {
                                    for (int added = 0; added < list.size(); ++added) {
                                        try {
                                            if (((PictureData) list.get(added)).isVideo()) {
                                                MediaUtils.pending.add(1, list.get(added));
                                            }
                                        } catch (Exception e) {
                                            observer.fragment.videoList.clear();
                                            observer.fragment.videoList.addAll(MediaUtils.pending);
                                            observer.fragment.clearSelection();
                                            observer.fragment.updateEmptyState();
                                            new ArrayList<>();
                                            observer.fragment.folderEvent.getClass();
                                        }
                                    }

                                    observer.fragment.videoList.clear();
                                    observer.fragment.videoList.addAll(MediaUtils.pending);

                                    // Flags are cleared after videoList is refilled from pending,
                                    // so they reset on the objects pending holds, including the
                                    // ones just added.
                                    for (itemIndex = 0; itemIndex < observer.fragment.videoList.size(); ++itemIndex) {
                                        if (observer.fragment.videoList.get(itemIndex) != null
                                                && observer.fragment.videoList.get(itemIndex) instanceof PictureData) {
                                            PictureData item = (PictureData) observer.fragment.videoList.get(itemIndex);
                                            item.setCheckboxVisible(false);
                                            item.setSelected(false);
                                        }
                                    }

                                    observer.fragment.updateEmptyState();
                                } else {
                                    itemIndex = 0;
                                    // A new day: its header and videos go on top of the list.
                                    MediaUtils.pending.add(0, album);
                                    MediaUtils.pending.addAll(1, list);
                                }

                                // Every path that adds videos ends with videoList copied from
                                // pending, the selection cleared and the empty state updated.
                                observer.fragment.videoList.clear();
                                observer.fragment.videoList.addAll(MediaUtils.pending);
                                observer.fragment.clearSelection();
                                observer.fragment.updateEmptyState();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 24:
                {
                    VideoFragment fragment = (VideoFragment) this.target;
                    ArrayList deletedPaths = (ArrayList) this.payload;
                    fragment.getClass();

                    try {
                        // albumLoadPending is raised, and a DeleteEvent with the removed paths
                        // goes on the RxBus before this fragment's own UI is reset. DeleteEvent is
                        // the same event type AlbumImageListener.accept handles.
                        HomeActivity.albumLoadPending = true;
                        RxBus.getDefault().post(new DeleteEvent(deletedPaths));
                        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                            fragment.progressDialog.dismiss();
                        }

                        // The selection count, the home selection bar and the empty state are
                        // reset, and a short toast is shown (length 0 is Toast.LENGTH_SHORT).
                        // These UI calls need the main thread.
                        fragment.selectedCount = 0;
                        ((HomeActivity) fragment.getActivity()).updateSelectionBar(true, false, 0, false);
                        fragment.updateEmptyState();
                        Toast.makeText(fragment.getActivity(), "Delete image successfully", 0).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }

    /**
     * Job 14 removes PictureData entries matching the deleted paths in payload from the static
     * AlbumImageActivity.albumData list. It then copies that list into the activity's pictureList
     * and hands redrawing to runOnUiThread with TaskRunner 21. Entries that are not PictureData,
     * such as headers, are skipped and never removed. An empty pictureList makes it return before
     * anything is touched, and any exception is swallowed.
     */
    private void removeDeletedPictures() {
        AlbumImageActivity activity = (AlbumImageActivity) this.target;

        try {
            if (activity.pictureList == null || activity.pictureList.size() == 0) {
                return;
            }

            ArrayList pictures = activity.pictureList;
            if (pictures == null || pictures.size() == 0) {
                return;
            }

            for (int pathIndex = 0; pathIndex < ((ArrayList) this.payload).size(); ++pathIndex) {
                for (int pictureIndex = 0; pictureIndex < AlbumImageActivity.albumData.getPictureData().size(); ++pictureIndex) {
                    if (AlbumImageActivity.albumData.getPictureData().size() > 0) {
                        if (!(AlbumImageActivity.albumData.getPictureData().get(pictureIndex) instanceof PictureData)
                                || !((PictureData) AlbumImageActivity.albumData.getPictureData().get(pictureIndex)).getFilePath()
                                .equalsIgnoreCase((String) ((ArrayList) this.payload).get(pathIndex))) {
                            continue;
                        }

                        // Both branches remove just the matched entry. Stepping back one slot then
                        // lets the loop's increment land on the entry that shifted down: removing
                        // x at index 2 from [a, b, x, x] revisits index 2, which is now the second
                        // x. At index 0 there is no step back.
                        if (pictureIndex == AlbumImageActivity.albumData.getPictureData().size() - 1) {
                            AlbumImageActivity.albumData.getPictureData().remove(pictureIndex);
                        } else {
                            AlbumImageActivity.albumData.getPictureData().remove(pictureIndex);
                        }

                        if (pictureIndex != 0) {
                            --pictureIndex;
                        }

                        // For the final path, the scan stops at its first match; earlier paths
                        // scan the rest of the list.
                        if (pathIndex == ((ArrayList) this.payload).size() - 1) {
                            break;
                        }
                    }
                }
            }

            // pictureList is rebuilt as a full copy of albumData, after the whole list is logged
            // at error level under the AlbumImageActivity tag.
            activity.pictureList.clear();
            StringBuilder message = new StringBuilder();
            message.append("updateDeleteImageData: ");
            message.append(AlbumImageActivity.albumData.getPictureData());
            Log.e("AlbumImageActivity", message.toString());
            activity.pictureList.addAll(AlbumImageActivity.albumData.getPictureData());
            activity.runOnUiThread(new TaskRunner(this, 21));
        } catch (Exception e) {
        }

    }

    /**
     * Job 15 writes the filter screen's current bitmap to outputPath as a quality 100 JPEG,
     * deleting any existing file there first. A failed write is only printed, and TaskRunner 29 is
     * posted to the payload Handler whether or not the save succeeded.
     */
    private void saveBitmapToFile() {
        FilterClickListener task = (FilterClickListener) this.target;

        try {
            task.activity.outputFile = new File(task.activity.outputPath);
            if (task.activity.outputFile.exists()) {
                task.activity.outputFile.delete();
            }

            FileOutputStream stream = new FileOutputStream(task.activity.outputFile);
            task.activity.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((Handler) this.payload).post(new TaskRunner(this, 29));
    }
}
