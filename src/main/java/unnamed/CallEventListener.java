package unnamed;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.lifecycle.ViewModelProvider;

/**
 * A merged base class. As what attaches emoji handling to an edit text (emoji2's
 * EmojiEditTextHelper.HelperInternal): the key listener and input connection wrappers and the
 * on/off switch. As a call's event listener, an exchange checks it is present before each step.
 * Key is the key under which a context holds its continuation interceptor (kotlin's
 * ContinuationInterceptor.Key); APPLICATION_KEY is the creation-extras key of the application a
 * ViewModel gets.
 */
public abstract class CallEventListener {
    public static final CacheKey Key = new CacheKey() { };
    public static final Object APPLICATION_KEY = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;

    public abstract KeyListener createKeyListener(KeyListener keyListener);

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    public abstract InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo);
}
