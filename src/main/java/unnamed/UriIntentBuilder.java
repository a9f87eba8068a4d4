package unnamed;

import androidx.core.view.ContentInfoCompat;
import android.net.Uri;
import android.os.Bundle;

/**
 * Collects a uri, flags and extras, then build returns a ContentInfoCompat.
 */
public interface UriIntentBuilder {
    void setUri(Uri uri);

    void setFlags(int i);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
