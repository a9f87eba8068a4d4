package unnamed;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker.LoadListener;

/**
 * Plain mutable holder: cancelled starts false and the other fields start null.
 */
public abstract class LoadRequest {
    public Context context;
    public String key;
    public boolean cancelled;
    public LoadListener listener;

    /**
     * The steps of a load that a LoadCoordinator runs (glide's Request): start, pause and clear
     * it, and ask its state.
     */
    public abstract void begin();

    public abstract void clear();

    public abstract void pause();

    public abstract boolean isAnyResourceSet();

    public abstract boolean isEquivalentTo(LoadRequest other);

    public abstract boolean isRunning();

    public abstract boolean isComplete();

    public abstract boolean isCleared();
}
