package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Collects a uri, flags and extras, then build returns an Intent2.
 */
public interface UriIntentBuilder {
    void setUri(Uri uri);

    void setFlags(int i);

    void setExtras(Bundle extras);

    Intent2 build();
}
