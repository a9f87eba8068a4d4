package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Looks up the thumbnail rows of a media item (glide's ThumbnailQuery).
 */
public interface ThumbnailCursorSource {
    Cursor query(Uri uri);
}
