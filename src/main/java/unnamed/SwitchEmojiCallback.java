package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

/**
 * Notifies a weakly held SwitchCompat once emoji initialization has ended.
 */
public final class SwitchEmojiCallback extends EmojiInitCallback {

    /**
     * The switch is held weakly, so a pending callback does not keep it alive. Once it is
     * collected, both callbacks do nothing.
     */
    public final WeakReference<SwitchCompat> mViewRef;

    public SwitchEmojiCallback(final SwitchCompat switchCompat) {
        mViewRef = new WeakReference<>(switchCompat);
    }

    @Override
    public final void onInitialized() {
        final SwitchCompat switchCompat = mViewRef.get();
        if (switchCompat != null) {
            switchCompat.onEmojiCompatInitializedForSwitchText();
        }
    }

    @Override
    public final void onFailed() {
        // Failure notifies the switch in the same way as success.
        final SwitchCompat switchCompat = mViewRef.get();
        if (switchCompat != null) {
            switchCompat.onEmojiCompatInitializedForSwitchText();
        }
    }
}
