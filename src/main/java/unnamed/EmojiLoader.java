package unnamed;

import androidx.emoji2.text.EmojiCompat;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The emoji font loader as the edit-text helper asks it (emoji2's EmojiCompat): its load state, and
 * the callbacks waiting for the load, guarded by lock.
 */
public final class EmojiLoader {
    public static final EmojiLoader INSTANCE = new EmojiLoader();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final ArrayList initCallbacks = new ArrayList();

    public static EmojiLoader getInstance() {
        return INSTANCE;
    }

    /** EmojiCompat's load state once the app has configured it, else LOAD_STATE_DEFAULT. */
    public int getLoadState() {
        return EmojiCompat.isConfigured() ? EmojiCompat.get().getLoadState() : EmojiCompat.LOAD_STATE_DEFAULT;
    }
}
