/*
 * Runs in two steps that hand off through the activity. The mode 0 instance queries both media
 * tables, merges and sorts the rows, groups them by day and fills activity.items. It then posts a
 * mode 1 instance, which wires the two recyclers and their adapters to the activity's lists and
 * refreshes the count. Mode 0 must run first, or the grid is built over whatever items held
 * before.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvora.gallery.activity.SelectActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * Loads the pictures and videos a story can be made of, for SelectActivity. Mode 0 runs on a
 * background thread: it reads MediaStore (newest first), groups the files by day under "Today",
 * "Yesterday" or "dd MMMM yyyy" headers into activity.items, and then (mode 1, on the main thread)
 * builds the picker grid (PhotoGalleryAdapter mode 8) and the strip of picked items (mode 4).
 */
public final class SelectLoadTask implements Runnable {
    public final SelectActivity activity;
    public final int mode;

    public SelectLoadTask(SelectActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            // The query finishes before items is touched, so the list is cleared and refilled in
            // one quick step instead of sitting empty for the whole load.
            ArrayList loaded = load();
            activity.items.clear();
            activity.items.addAll(loaded);
            // Views may only be changed on the main thread, so the grid setup is posted there as a
            // new mode 1 task.
            activity.runOnUiThread(new SelectLoadTask(activity, 1));
            return;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        // A day header takes the whole row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The 4 must equal the span count given to the manager above, or headers no longer
                // fill exactly one row.
                return activity.items.get(position) instanceof AlbumData ? 4 : 1;
            }
        });
        activity.adapter = new PhotoGalleryAdapter(activity, activity.items, new AlternateEditHolder(activity, 7), 8);
        activity.binding.rvItems.setLayoutManager(gridLayoutManager);
        activity.binding.rvItems.setAdapter(activity.adapter);
        activity.pictureAdapter = new PhotoGalleryAdapter(activity, activity.extraItems, new TaskDispatcher(activity, 6), 4);
        activity.binding.rvSelected.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity.binding.rvSelected.setAdapter(activity.pictureAdapter);
        activity.updateSelectionCount();
    }

    /** Reads images and videos from MediaStore and returns headers and files, newest day first. */
    private ArrayList load() {
        ArrayList<Object[]> rows = new ArrayList<>();
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, rows);
        query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, rows);
        // Newest first across both tables.
        Collections.sort(rows, (a, b) -> Long.compare((Long) b[1], (Long) a[1]));

        SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy");
        Calendar calendar = Calendar.getInstance();
        // Today and yesterday are formatted the same way as each file's day, so plain string
        // equality picks the special headers. A file modified one day before now formats to the
        // same string as yesterday and is filed under "Yesterday".
        String today = format.format(calendar.getTimeInMillis());
        calendar.add(Calendar.DATE, -1);
        String yesterday = format.format(calendar.getTimeInMillis());
        // LinkedHashMap keeps days in first-seen order, and the rows are sorted newest first, so
        // headers come out newest day first. Files keep their sorted order within a day.
        LinkedHashMap<String, ArrayList<PictureData>> byDay = new LinkedHashMap<>();
        for (Object[] row : rows) {
            // DATE_MODIFIED is in seconds, hence the times 1000; a stored 60 becomes 60000 ms.
            String day = format.format((Long) row[1] * 1000);
            if (day.equals(today)) {
                day = "Today";
            } else if (day.equals(yesterday)) {
                day = "Yesterday";
            }
            ArrayList<PictureData> list = byDay.get(day);
            if (list == null) {
                list = new ArrayList<>();
                byDay.put(day, list);
            }
            list.add((PictureData) row[0]);
        }
        ArrayList result = new ArrayList();
        for (String day : byDay.keySet()) {
            // Each header holds its day's files and is also followed by them in the flat list the
            // grid shows.
            AlbumData header = new AlbumData();
            header.setTitle(day);
            header.setPictureData(byDay.get(day));
            result.add(header);
            result.addAll(byDay.get(day));
        }
        return result;
    }

    /** Adds {PictureData, date modified in seconds} for each existing file of one table. */
    private void query(Uri uri, boolean video, ArrayList<Object[]> rows) {
        ContentResolver resolver = activity.getContentResolver();
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED};
        // Try-with-resources closes the cursor on every path, including the early return. Any
        // exception is printed and leaves rows with what was added before it.
        try (Cursor cursor = resolver.query(uri, projection, null, null, null)) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Entries whose file is gone from disk are skipped.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                PictureData data = new PictureData();
                data.setFilePath(path);
                data.setFileName(cursor.getString(1));
                data.setFolderName(new File(path).getParentFile().getName());
                if (video) {
                    data.setVideo(true);
                    // Only the video projection has a fourth column, so index 3 is read for video
                    // rows alone.
                    data.setDuration(MediaUtils.formatDuration(cursor.getInt(3)));
                }
                // The date travels beside the PictureData because sorting and grouping need it
                // after both tables are merged.
                rows.add(new Object[]{data, cursor.getLong(2)});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
