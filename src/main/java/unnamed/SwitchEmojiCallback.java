package unnamed;

import androidx.appcompat.widget.SwitchCompat;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Notifies a weakly held SwitchCompat once emoji initialization has ended.
 */
public final class SwitchEmojiCallback extends EmojiCompat.InitCallback {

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
            // Public form of the package-private onEmojiCompatInitializedForSwitchText(): re-sets both labels.
            switchCompat.setTextOn(switchCompat.getTextOn());
            switchCompat.setTextOff(switchCompat.getTextOff());
        }
    }

    @Override
    public final void onFailed(Throwable throwable) {
        // Failure notifies the switch in the same way as success.
        final SwitchCompat switchCompat = mViewRef.get();
        if (switchCompat != null) {
            // Public form of the package-private onEmojiCompatInitializedForSwitchText(): re-sets both labels.
            switchCompat.setTextOn(switchCompat.getTextOn());
            switchCompat.setTextOff(switchCompat.getTextOff());
        }
    }
}
