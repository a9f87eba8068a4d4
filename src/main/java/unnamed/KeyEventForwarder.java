package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventHandler {
    public final KeyEventDelegate delegate;
    public final int index;

    public KeyEventForwarder(KeyEventDelegate keyEventDelegate, int i) {
        this.index = i;
        this.delegate = keyEventDelegate;
    }

    /**
     * Forwards every key event to the delegate unchanged. index has no effect on the result.
     */
    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        int i = this.index;
        KeyEventDelegate keyEventDelegate = this.delegate;
        return keyEventDelegate.superDispatchKeyEvent(keyEvent);
    }
}
