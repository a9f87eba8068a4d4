/*
 * Holds the gallery's shared static media state and the helpers that fill it. reloadAlbums queries
 * MediaStore for images, newest first, and groups them by modification day and by folder. It then
 * rebuilds the folder album list and the flat date-header list from those groups. copyFiles copies
 * a file or a directory tree and has each copied file scanned into the media store, formatDuration
 * renders millisecond lengths as clock text, and getMimeType maps a file extension to a MIME type.
 * The static collections are cleared and refilled in place, so anything holding a reference to
 * them sees the new contents.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public abstract class MediaUtils {
    /**
     * Both paths are computed once, at class load, under the public Pictures directory.
     */
    public static final String PRIVATE_DATA_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/Gallery/.PrivateData";
    public static final String GALLERY_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/Gallery";
    public static Bitmap myBitmap;
    /**
     * Maps each bucket name to its pictures, newest first, with folders kept in the order their
     * newest picture was met.
     */
    public static final LinkedHashMap albumsHashMap = new LinkedHashMap<>();
    public static final ArrayList allPicsArrayList = new ArrayList<>();
    /**
     * Maps each day label ("Today", "Yesterday" or a dd MMMM yyyy date) to that day's pictures,
     * newest first.
     */
    public static final LinkedHashMap picsHashMap = new LinkedHashMap<>();
    public static final LinkedHashMap map = new LinkedHashMap<>();
    public static ArrayList postion = new ArrayList<>();
    public static final ArrayList albums1 = new ArrayList<>();
    public static final ArrayList albumsDataModel = new ArrayList<>();
    public static int albumPointer = 0;
    public static final ArrayList stopAlbum = new ArrayList<>();
    /** The Pictures tab's flat list: a date header (AlbumData) followed by that date's pictures. */
    public static final ArrayList dateAlbums = albumsDataModel;
    /** One AlbumData per folder, for the Albums tab. */
    public static final ArrayList folderAlbums = albums1;
    /** The pictures of each folder, keyed by folder name. */
    public static final LinkedHashMap picturesByDate = albumsHashMap;
    /** The Videos tab's flat list (a date header followed by that date's videos) and its video count. */
    public static final ArrayList<Object> pending = new ArrayList<>();
    public static int counter = 0;
    /** The pictures the viewer screens page through, set just before one is started. */
    public static ArrayList<PictureData> selected = new ArrayList<>();

    static {
        new HashMap<>();
        new ArrayList<>();
    }

    public static void copyFiles(androidx.fragment.app.FragmentActivity context, File src, File dst) throws IOException {

        // A directory is recreated with mkdir, which makes only one level; its parent already
        // exists because the enclosing call created it.
        if (src.isDirectory()) {
            if (!dst.exists()) {
                dst.mkdir();
            }
            String[] files = src.list();
            for (int i = 0; i < src.listFiles().length; i++) {
                copyFiles(context, new File(src, files[i]), new File(dst, files[i]));
            }
            return;
        }
        // Copies in 1 KB chunks until read returns 0 or -1.
        try (FileInputStream in = new FileInputStream(src);
             FileOutputStream out = new FileOutputStream(dst)) {
            byte[] buff = new byte[1024];
            while (true) {
                int read = in.read(buff);
                if (read <= 0) {
                    in.close();
                    out.close();
                    // The streams are closed before the scan is requested, so the scanner sees the
                    // finished file; both the scan broadcast and MediaScannerConnection are used
                    // for the same path.
                    Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    mediaScanIntent.setData(Uri.fromFile(dst));
                    context.sendBroadcast(mediaScanIntent);
                    MediaScannerConnection.scanFile(context, new String[]{dst.getPath()}, null , new NoOpScanListener());
                    return;
                }
                out.write(buff, 0, read);
            }
        }
    }

    /**
     * Minutes and seconds are zero-padded, and hours are shown only when nonzero: 3,725,000 ms is
     * 1 h 2 min 5 s, giving "01:02:05", while 65,000 ms gives "01:05".
     */
    public static String formatDuration(int millisenconds) {
        String str;
        long hours = TimeUnit.MILLISECONDS.toHours(millisenconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisenconds) % 60;
        // Subtracting the seconds in whole minutes gives the seconds within the current minute,
        // for example 3725 − 3720 = 5.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisenconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisenconds));
        if (minutes < 10) {
            str = "0" + minutes;
        } else {
            str = String.valueOf(minutes);
        }
        String sringAppender = str;
        String sringAppender2 = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        String s3 = hours < 10 ? "0" + hours : String.valueOf(hours);
        if (hours == 0) {
            return sringAppender + ":" + sringAppender2;
        }
        return s3 + ":" + sringAppender + ":" + sringAppender2;
    }

    /**
     * All four collections are emptied first, so until the query and list building finish on the
     * calling thread, readers see empty or partial data.
     */
    public static void reloadAlbums(HomeActivity activity) {
        ArrayList albumsDataModel = MediaUtils.albumsDataModel;
        albumsDataModel.clear();
        ArrayList albums1 = MediaUtils.albums1;
        albums1.clear();
        LinkedHashMap picsHashMap = MediaUtils.picsHashMap;
        picsHashMap.clear();
        LinkedHashMap albumsHashMap = MediaUtils.albumsHashMap;
        albumsHashMap.clear();
        ContentResolver contentResolver = activity.getContentResolver();
        // Prefer the primary external volume, falling back to the default images collection.
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                contentUri = MediaStore.Images.Media.getContentUri("external_primary");
            } catch (Exception ignored) {
            }
        }
        // Sorting by date_modified descending makes every day and folder list newest first and
        // puts the newest day first in the map.
        Cursor cursor = contentResolver.query(contentUri,
                new String[]{"_id", "_data", "bucket_display_name", "date_modified", "_display_name"}, null, null,
                "date_modified DESC");
        Format format = new SimpleDateFormat("dd MMMM yyyy");
        Calendar calendar = Calendar.getInstance();
        String today = format.format(Long.valueOf(calendar.getTimeInMillis()));
        // Field 5 is Calendar.DATE, so this steps back one day to get the "Yesterday" string.
        calendar.add(5, -1);
        String yesterday = format.format(Long.valueOf(calendar.getTimeInMillis()));
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        new File(path);
                        String id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                        String fileName = cursor.getString(cursor.getColumnIndex("_display_name"));
                        String folderName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                        // date_modified is in seconds, hence the ×1000 before formatting; day
                        // labels are compared as formatted strings in the device's time zone.
                        String date = format.format(Long.valueOf(cursor.getLong(cursor.getColumnIndex("date_modified"))
                                * 1000L));
                        if (date.equals(today)) {
                            date = "Today";
                        } else if (date.equals(yesterday)) {
                            date = "Yesterday";
                        }
                        PictureData pictureData = new PictureData();
                        pictureData.setFilePath(path);
                        pictureData.setFileName(fileName);
                        pictureData.setFolderName(folderName);
                        pictureData.setId(id);
                        ArrayList dateList;
                        // A missing key and a null entry both start a fresh list, and the list is
                        // put back either way.
                        if (picsHashMap.containsKey(date)) {
                            dateList = (ArrayList) picsHashMap.get(date);
                            if (dateList == null) {
                                dateList = new ArrayList<>();
                            }
                        } else {
                            dateList = new ArrayList<>();
                        }
                        dateList.add(pictureData);
                        picsHashMap.put(date, dateList);
                        ArrayList folderList;
                        if (albumsHashMap.containsKey(folderName)) {
                            folderList = (ArrayList) albumsHashMap.get(folderName);
                            if (folderList == null) {
                                folderList = new ArrayList<>();
                            }
                        } else {
                            folderList = new ArrayList<>();
                        }
                        folderList.add(pictureData);
                        albumsHashMap.put(folderName, folderList);
                        cursor.moveToNext();
                    }
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        try {
            ArrayList folderNames = new ArrayList<>(albumsHashMap.keySet());
            folderNames.size();
            int dateIndex = 0;
            // Builds one AlbumData per non-empty folder, whose folder path is the parent directory
            // of that folder's newest picture.
            for (int folderIndex = 0; folderIndex < folderNames.size(); folderIndex++) {
                ArrayList pictures = (ArrayList) albumsHashMap.get(folderNames.get(folderIndex));
                if (pictures != null && pictures.size() != 0) {
                    AlbumData albumData = new AlbumData();
                    albumData.setTitle((String) folderNames.get(folderIndex));
                    albumData.setPictureData(pictures);
                    albumData.setFolderPath(new File(((PictureData) pictures.get(0)).getFilePath()).getParentFile().getPath());
                    String title = (String) folderNames.get(folderIndex);
                    albums1.add(albumData);
                }
            }
            ArrayList dates = new ArrayList<>(picsHashMap.keySet());
            for (; dateIndex < dates.size(); dateIndex++) {
                ArrayList pictures = (ArrayList) picsHashMap.get(dates.get(dateIndex));
                pictures.size();
                if (pictures.size() != 0) {
                    AlbumData albumData = new AlbumData();
                    albumData.setTitle((String) dates.get(dateIndex));
                    albumData.setPictureData(pictures);
                    // Each day's header is followed by the pictures themselves, so the flat list
                    // mixes AlbumData and PictureData and readers must check each element's type:
                    // two photos today and one yesterday give [Today, p1, p2, Yesterday, p3].
                    albumsDataModel.add(albumData);
                    albumsDataModel.addAll(pictures);
                }
            }
        } catch (Exception e) {
            // A failure here leaves the album lists partly built.
            e.printStackTrace();
        }
    }

    /**
     * Uses the text after the last dot, or the whole string when there is no dot, and yields null
     * for an unknown extension.
     */
    public static String getMimeType(String url) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(url.substring(url.lastIndexOf(".") + 1));
    }
}
