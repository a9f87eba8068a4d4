package unnamed;

import androidx.core.view.ContentInfoCompat;

public interface ContentReceiver {
    /**
     * Takes a ContentInfoCompat payload and returns a ContentInfoCompat, which need not be the same object.
     */
    ContentInfoCompat onReceiveContent(ContentInfoCompat payload);
}
