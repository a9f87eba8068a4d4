package unnamed;

import com.talvora.gallery.activity.TextActivity;

/**
 * The text screen behind the add-text dialog's OK button (ActionClickListener kind 7).
 */
public final class TextListener {
    public final TextActivity activity;

    public TextListener(TextActivity textActivity) {
        this.activity = textActivity;
    }
}
