package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers the screens share: the locale setter run at the top of every onCreate, the
 * Android-version checks that pick between the system delete request and a direct delete, the
 * builder of that system request, and the direct delete.
 */
public abstract class PermissionUtil {

    /**
     * Makes the given language code the default locale and this context's resource locale. A null
     * or empty code (nothing saved yet) leaves the device language in place.
     */
    public static void applyLanguage(Context context, String language) {
        if (language == null || language.trim().isEmpty()) {
            return;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Android 10 (Q) or later. */
    public static boolean isVersionQAbove() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /**
     * Android 11 (R) or later: scoped storage, where another app's media is removed only through
     * the system request built by createDeleteRequest.
     */
    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /**
     * Builds the system "allow deleting these items?" request for the given file paths. Each path
     * is looked up in MediaStore by its _data column; paths MediaStore does not know are skipped.
     * Returns null below Android 11, when no path is known, or when the request cannot be built.
     */
    public static IntentSender createDeleteRequest(List<String> paths, Context context) {
        if (!isScopedStorage()) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            Cursor cursor = resolver.query(MediaStore.Files.getContentUri("external"), new String[]{"_id", "media_type"}, "_data=?", new String[]{path}, null);
            if (cursor == null) {
                continue;
            }
            if (cursor.moveToFirst()) {
                // media_type 3 is a video; everything else the gallery shows is an image.
                Uri collection = cursor.getInt(1) == 3 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                uris.add(ContentUris.withAppendedId(collection, cursor.getLong(0)));
            }
            cursor.close();
        }
        if (uris.isEmpty()) {
            return null;
        }
        try {
            return MediaStore.createDeleteRequest(resolver, uris).getIntentSender();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deletes the file directly (the path below scoped storage). Returns whether it was deleted;
     * the callers then rescan the path so that MediaStore forgets it.
     */
    public static boolean deleteFile(Context context, File file) {
        return file.delete();
    }
}
