/*
 * Runnable whose integer code picks one of several media refresh jobs for the home screen. Code 0
 * reloads albums, and code 1 scans the device's videos into date-grouped entries in the shared
 * MediaUtils.pending list; both then post a MediaUpdateTask to the UI thread with the same code.
 * Code 2 writes photo, video and album counts into the navigation menu views, so it has to run on
 * the UI thread. Code 3 clears the activity's exitPending flag. Code 4 and every other code
 * recount PictureData entries (from dateAlbums or pending) and then call runUiRefresh.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

public final class HomeUpdateTask implements Runnable {
    public final HomeActivity activity;
    /**
     * Selects the branch in run; any value other than 0 to 4 falls to the default recount of
     * MediaUtils.pending.
     */
    public final int taskId;

    public HomeUpdateTask(HomeActivity activity, int action) {
        this.taskId = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0: {
                try {
                    // A reload failure is only printed, so the code 0 UI callback is still posted
                    // even when the albums could not be reloaded.
                    MediaUtils.reloadAlbums(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.runOnUiThread(new MediaUpdateTask(this, 0));
                break;
            }
            case 1: {
                // The shared list and counter are reset before scanning, so a rerun replaces
                // earlier results instead of appending to them; other readers see an empty list
                // until the loop at the end refills it.
                ArrayList<Object> tempList = MediaUtils.pending;
                tempList.clear();
                MediaUtils.counter = 0;
                ArrayList<PictureData> vids;
                LinkedHashMap<String, ArrayList<PictureData>> videoDateAlbumMap = new LinkedHashMap<>();
                // Today and yesterday are formatted with the same pattern as each video's date, so
                // plain string equality can relabel those groups as Today or Yesterday.
                SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy");
                Calendar calendar = Calendar.getInstance();
                String date = format.format(calendar.getTimeInMillis());
                calendar.add(Calendar.DATE, -1);
                String dateY = format.format(calendar.getTimeInMillis());
                try {
                    ContentResolver contentResolver = activity.getContentResolver();
                    String projection[] = {MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns.DISPLAY_NAME, MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns.DURATION, MediaStore.Video.VideoColumns.DATE_MODIFIED};
                    // Newest first, so the date groups come out in descending order, because a
                    // LinkedHashMap keeps keys in first-insertion order.
                    String orderBy = MediaStore.Video.VideoColumns.DATE_MODIFIED + " DESC";
                    Uri uri;
                    // On Q and later the external volume URI is requested explicitly, falling back
                    // to the static external URI if that call throws; older versions use the
                    // static URI directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            uri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
                        } catch (Exception ex) {
                            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        }
                    } else {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    }
                    Cursor vidCursor = contentResolver.query(uri, projection, null, null, orderBy);
                    if (vidCursor != null) {
                        try {
                            int videoPathColumnIndex = vidCursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA);
                            int dur = vidCursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION);
                            vidCursor.moveToFirst();
                            while (!vidCursor.isAfterLast()) {
                                String videoPath = vidCursor.getString(vidCursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA));
                                File mVideoFile = new File(videoPath);
                                // Rows whose file no longer exists on disk are skipped and never
                                // counted.
                                boolean canAddVideo = mVideoFile.exists();
                                if (canAddVideo) {
                                    String name = vidCursor.getString(vidCursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DISPLAY_NAME));
                                    // DATE_MODIFIED is in seconds while the formatter expects
                                    // milliseconds, hence the multiplication by 1000; e.g. 1000
                                    // seconds becomes 1000000 ms.
                                    String date2 = format.format(vidCursor.getLong(vidCursor.getColumnIndex("date_modified")) * 1000);
                                    if (date2.equals(date)) {
                                        date2 = "Today";
                                    } else if (date2.equals(dateY)) {
                                        date2 = "Yesterday";
                                    }
                                    int duration = vidCursor.getInt(dur);
                                    String videoDuration = MediaUtils.formatDuration(duration);
                                    PictureData vidItem = new PictureData();
                                    vidItem.setFilePath(videoPath);
                                    vidItem.setFileName(name);
                                    vidItem.setThumbnails(vidCursor.getString(videoPathColumnIndex));
                                    vidItem.setDuration(videoDuration);
                                    vidItem.setVideo(true);
                                    // Reuses this label's list or starts a new one; putting an
                                    // existing key again leaves its position in the LinkedHashMap
                                    // unchanged.
                                    if (videoDateAlbumMap.containsKey(date2)) {
                                        vids = videoDateAlbumMap.get(date2);
                                        if (vids == null) {
                                            vids = new ArrayList<>();
                                        }
                                    } else {
                                        vids = new ArrayList<>();
                                    }
                                    vids.add(vidItem);
                                    videoDateAlbumMap.put(date2, vids);
                                }
                                vidCursor.moveToNext();
                            }
                        } finally {
                            // Closing in finally keeps the cursor from leaking when a column
                            // lookup throws; that exception is then logged and any groups
                            // collected so far are still published.
                            vidCursor.close();
                        }
                    }
                } catch (Exception e) {
                    Log.e("HomeUpdateTask", "Video scan failed", e);
                }
                // Flattens the groups into the pending list, each as an AlbumData header followed
                // by its videos, while adding each group's size to the counter; e.g. Today(2) and
                // Yesterday(3) yield 7 entries and a counter of 5.
                ArrayList<String> keys = new ArrayList<>(videoDateAlbumMap.keySet());
                for (int i = 0; i < keys.size(); i++) {
                    ArrayList<PictureData> vidLi = videoDateAlbumMap.get(keys.get(i));
                    int l = MediaUtils.counter;
                    MediaUtils.counter = l + vidLi.size();
                    if (vidLi.size() != 0) {
                        AlbumData albumData = new AlbumData();
                        albumData.setTitle(keys.get(i));
                        albumData.setPictureData(vidLi);
                        tempList.add(albumData);
                        tempList.addAll(vidLi);
                    }
                }
                activity.runOnUiThread(new MediaUpdateTask(this, 1));
                break;
            }
            case 2: {
                // Shows activity.counter as photos and activity.pendingAction as videos, the
                // values set by code 4 and by the default recount.
                activity.binding.navMenu.photosCount.setText(String.valueOf(activity.counter));
                activity.binding.navMenu.videoCount.setText(String.valueOf(activity.pendingAction));
                Fragment frag = (Fragment) activity.pagerAdapter.fragments.get("AlbumFragment");
                // The album count is only written once the pager holds an AlbumFragment under that
                // key; otherwise the text is left as it was.
                if(frag instanceof AlbumFragment){
                    activity.binding.navMenu.albumCount.setText(String.valueOf(((AlbumFragment)frag).albums.size()));
                }
                break;
            }
            case 3: {
                activity.exitPending = false;
                break;
            }
            case 4: {
                // Counts over a copy of the shared list rather than the list itself; only
                // PictureData entries add to the photo count.
                ArrayList<Object> tempList = new ArrayList<>(MediaUtils.dateAlbums);
                activity.counter = 0;
                for (Object obj : tempList) {
                    if (obj instanceof PictureData) {
                        activity.counter += 1;
                    }
                }
                activity.runUiRefresh();
                break;
            }
            default:
                // Recounts a copy of the video list built by code 1; AlbumData headers are
                // skipped, so for an unchanged list the result equals MediaUtils.counter from that
                // scan.
                ArrayList<Object> tempList = new ArrayList<>(MediaUtils.pending);
                activity.pendingAction = 0;
                for (Object obj : tempList) {
                    if (obj instanceof PictureData) {
                        activity.pendingAction += 1;
                    }
                }
                Log.e("TAG748", "updateCount: " + tempList.size() + " vidCount :- " + activity.pendingAction);
                activity.runUiRefresh();
                break;
        }

    }
}
