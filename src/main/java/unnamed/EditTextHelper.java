package unnamed;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EditTextHelper {
    public final EditText editText;
    public final EmojiHelper helper;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
        this.helper = new EmojiHelper(editText);
    }

    public final KeyListener filterKeyListener(KeyListener keyListener) {
        EmojiHelper emojiHelper = this.helper;
        // Number key listeners are returned unwrapped. All others are wrapped by the helper.
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return ((CallEventListener) emojiHelper.impl).wrapKeyListener(keyListener);
    }

    public final void applyAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray obtainStyledAttributes = editText.getContext().obtainStyledAttributes(attributeSet, Styleable.textViewAttrs, defStyleAttr, 0);
        boolean enabled;
        try {
            // Attribute 14 switches the helper; it stays enabled when unset.
            enabled = obtainStyledAttributes.hasValue(14) ? obtainStyledAttributes.getBoolean(14, true) : true;
        } finally {
            // Done in finally so the TypedArray is recycled even if reading the attribute throws.
            obtainStyledAttributes.recycle();
        }
        ((CallEventListener) helper.impl).setEnabled(enabled);
    }

    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiHelper emojiHelper = this.helper;
        // A null connection is returned as null without involving the helper.
        if (inputConnection == null) {
            return null;
        }
        return ((CallEventListener) emojiHelper.impl).createInputConnection(inputConnection, editorInfo);
    }
}
