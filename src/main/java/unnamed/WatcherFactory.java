package unnamed;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/**
 * The editable factory shared by the emoji edit texts (emoji2's EmojiEditableFactory): when the
 * layout's change-watcher class was found, editables are emoji2's SpannableBuilder, which keeps
 * that watcher working while emoji spans change.
 */
public final class WatcherFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile WatcherFactory instance;
    public static Class watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        return watcherClass != null ? SpannableBuilder.create(watcherClass, source) : super.newEditable(source);
    }
}
