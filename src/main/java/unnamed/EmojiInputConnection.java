/*
 * Sits between the keyboard and an EditText. Deletions around the cursor are offered to
 * EmojiCompat first, so that an emoji span goes as one unit; when EmojiCompat handles nothing, the
 * wrapped connection deletes as usual.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * An input connection that deletes whole emoji when the keyboard deletes around the cursor
 * (emoji2's EmojiInputConnection); it also tells the keyboard which emoji the font has.
 */
public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditText editText;

    public EmojiInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        // With mutable set to false, the wrapped target cannot be swapped later through setTarget.
        super(inputConnection, false);
        this.editText = editText;
        // EmojiCompat.get throws when the app never configured it, so the EditorInfo is only
        // filled in once it is configured.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // When no emoji span touches the range, handleDeleteSurroundingText returns false and the
        // plain deletion runs. For example, beforeLength 1 right after a two-char emoji removes
        // the whole span.
        return EmojiCompat.handleDeleteSurroundingText(this, editText.getEditableText(), beforeLength, afterLength, false)
                || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // The last argument, true, makes the lengths count code points rather than chars.
        return EmojiCompat.handleDeleteSurroundingText(this, editText.getEditableText(), beforeLength, afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
