package com.talvora.gallery.testing;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * Test helper: the device's media scanner, which Robolectric leaves out (its scanFile only records
 * the paths and never answers); robolectric.properties puts it in every test. As on the device, each
 * existing picture gets its row in the MediaStore (MediaStoreFake, images), a new one or its old one
 * brought up to date; a path whose file is gone loses its row, and a folder or a file under a hidden
 * folder (a name starting with ".") gets no picture row. The callback is answered from another
 * thread, with the picture's uri or null, as the real scanner does.
 */
@Implements(MediaScannerConnection.class)
public class MediaScannerFake {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            File file = new File(path);
            Uri uri = null;
            Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] data = {file.getAbsolutePath()};
            if (!file.isFile() || hidden(file)) {
                context.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data = ?", data);
            } else {
                String folder = file.getParentFile().getName();
                ContentValues values = new ContentValues();
                values.put("_data", file.getAbsolutePath());
                values.put("_display_name", file.getName());
                values.put("title", file.getName());
                values.put("bucket_display_name", folder);
                values.put("bucket_id", String.valueOf(folder.hashCode()));
                values.put("mime_type", path.endsWith(".png") ? "image/png" : "image/jpeg");
                values.put("_size", file.length());
                values.put("date_added", file.lastModified() / 1000);
                values.put("date_modified", file.lastModified() / 1000);
                values.put("datetaken", file.lastModified());
                try (Cursor old = context.getContentResolver().query(images, new String[]{"_id"}, "_data = ?", data, null)) {
                    if (old != null && old.moveToFirst()) {
                        uri = ContentUris.withAppendedId(images, old.getLong(0));
                        context.getContentResolver().update(uri, values, null, null);
                    } else {
                        uri = context.getContentResolver().insert(images, values);
                    }
                }
            }
            if (callback != null) {
                Uri result = uri;
                new Thread(() -> callback.onScanCompleted(path, result)).start();
            }
        }
    }

    private static boolean hidden(File file) {
        for (File folder = file.getParentFile(); folder != null; folder = folder.getParentFile()) {
            if (folder.getName().startsWith(".")) {
                return true;
            }
        }
        return false;
    }
}
