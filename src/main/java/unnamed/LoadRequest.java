package unnamed;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker.LoadListener;

/**
 * Plain mutable holder: cancelled starts false and the other fields start null.
 */
public final class LoadRequest {
    public Context context;
    public String key;
    public boolean cancelled;
    public LoadListener listener;
}
