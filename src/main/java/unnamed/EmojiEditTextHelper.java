/*
 * Wires emoji support into one EditText. The constructor attaches an EmojiTextWatcher and sets a
 * static, shared WatcherFactory as the field's editable factory. The overrides wrap the key
 * listener and the input connection in emoji-aware versions. The watcher's enabled flag is the
 * on/off switch: setEnabled changes it, and on enabling it calls updateText with the loader's
 * current load state.
 */
package unnamed;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiEditTextHelper extends CallEventListener{
    public final EmojiTextWatcher watcher;
    public final EditText editText;

    public EmojiEditTextHelper(EditText editText) {
        this.editText = editText;
        watcher = new EmojiTextWatcher(editText);
        editText.addTextChangedListener(watcher);
        // lazily create the shared editable factory
        if (WatcherFactory.instance == null) {
            synchronized (WatcherFactory.lock) {
                // The second null check, made under the lock, stops two helpers built at the same
                // time from each creating a factory.
                if (WatcherFactory.instance == null) {
                    WatcherFactory factory = new WatcherFactory();
                    try {
                        // Looks the class up without initializing it; any failure is swallowed,
                        // and watcherClass keeps its previous value.
                        WatcherFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                WatcherFactory.class.getClassLoader());
                    } catch (Throwable ignored) {}
                    WatcherFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(WatcherFactory.instance);
    }

    @Override
    public final KeyListener createKeyListener(KeyListener keyListener) {
        // Null and already-wrapped listeners come back unchanged, so repeated calls never wrap
        // twice; number-only listeners are also left unwrapped.
        if (keyListener instanceof EmojiKeyListener || keyListener == null) return keyListener;
        return keyListener instanceof NumberKeyListener ? keyListener : new EmojiKeyListener(keyListener);
    }

    @Override
    public final boolean isEnabled() {
        return watcher.enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        EmojiTextWatcher textWatcher = watcher;
        // A call with the current value does nothing.
        if (textWatcher.enabled != enabled) {
            // Removes the watcher's pending load callback from the loader under the loader's write
            // lock before the flag changes.
            if (textWatcher.initCallback != null) {
                EmojiLoader loader = EmojiLoader.getInstance();
                LoadCallback callback = textWatcher.initCallback;
                Checks.notNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = loader.lock;
                lock.writeLock().lock();
                try {
                    loader.initCallbacks.remove(callback);
                } finally {
                    lock.writeLock().unlock();
                }
            }
            textWatcher.enabled = enabled;
            // Only enabling refreshes the text; disabling leaves the text as it is.
            if (enabled) {
                int loadState = EmojiLoader.getInstance().getLoadState();
                EmojiTextWatcher.updateText(textWatcher.editText, loadState);
            }
        }
    }

    @Override
    public final InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // Wraps only once; a connection that is already an EmojiInputConnection is returned
        // unchanged.
        return (inputConnection instanceof EmojiInputConnection) ? inputConnection : new EmojiInputConnection(editText, inputConnection, editorInfo);
    }
}
