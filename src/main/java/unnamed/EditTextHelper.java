/*
 * Adds emoji support to an EditText by routing its key listener, styled attributes and input
 * connection through an EmojiEditTextHelper created in the constructor.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.appcompat.R;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

public final class EditTextHelper {
    public final EditText editText;
    public final EmojiEditTextHelper helper;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
        this.helper = new EmojiEditTextHelper(editText);
    }

    /**
     * NumberKeyListener instances are returned untouched, so numeric input keeps its own listener;
     * any other listener is wrapped by the emoji helper.
     */
    public final KeyListener filterKeyListener(KeyListener keyListener) {
        EmojiEditTextHelper emojiHelper = this.helper;
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return emojiHelper.getKeyListener(keyListener);
    }

    public final void applyAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // Reads emojiCompatEnabled from the AppCompatTextView styleable for this view's attributes
        // and default style; the TypedArray is recycled in finally even if reading fails.
        TypedArray obtainStyledAttributes = editText.getContext().obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextView, defStyleAttr, 0);
        boolean enabled;
        try {
            // The emojiCompatEnabled attribute switches the helper; it stays enabled when unset.
            enabled = obtainStyledAttributes.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled) ? obtainStyledAttributes.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true) : true;
        } finally {
            obtainStyledAttributes.recycle();
        }
        helper.setEnabled(enabled);
    }

    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditTextHelper emojiHelper = this.helper;
        // With no connection there is nothing to wrap, so null is passed back instead of a
        // wrapper.
        if (inputConnection == null) {
            return null;
        }
        return emojiHelper.onCreateInputConnection(inputConnection, editorInfo);
    }
}
