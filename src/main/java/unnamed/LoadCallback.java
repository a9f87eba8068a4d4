package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * A callback told when the emoji font has loaded or failed (EmojiCompat.InitCallback).
 */
public abstract class LoadCallback extends EmojiCompat.InitCallback {
}
