/*
 * Looks up MediaStore thumbnail rows for an image URI and returns a cursor holding only the
 * thumbnail DATA column.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailCursorProvider implements ThumbnailCursorSource {

    public static final String[] PROJECTION = {MediaStore.Images.Thumbnails.DATA};
    public final ContentResolver resolver;

    public ThumbnailCursorProvider(ContentResolver contentResolver) {
        this.resolver = contentResolver;
    }

    @Override
    public final Cursor query(Uri uri) {
        // The image id is the URI's last path segment, so a URI ending in /42 queries rows with
        // image_id = 42 and kind = 1; the cursor may be null, as ContentResolver.query allows.
        String[] selectionArgs = {uri.getLastPathSegment()};
        ContentResolver contentResolver = this.resolver;
        Uri thumbnailsUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
        return contentResolver.query(thumbnailsUri, PROJECTION, "kind = 1 AND image_id = ?", selectionArgs, null);
    }
}
