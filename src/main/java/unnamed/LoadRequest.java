package unnamed;

import android.content.Context;

/**
 * Plain mutable holder: cancelled starts false and the other fields start null.
 */
public final class LoadRequest {
    public Context context;
    public String key;
    public boolean cancelled;
    public LoadListener listener;
}
