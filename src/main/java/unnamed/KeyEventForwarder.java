/*
 * Wraps another KeyEventDispatcher.Component and handles each superDispatchKeyEvent call by
 * passing the event to it and returning its result unchanged. It also stores an int given at
 * construction.
 */
package unnamed;

import androidx.core.view.KeyEventDispatcher;
import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventDispatcher.Component {
    public final KeyEventDispatcher.Component delegate;
    public final int index;

    public KeyEventForwarder(KeyEventDispatcher.Component keyEventDelegate, int i) {
        this.index = i;
        this.delegate = keyEventDelegate;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        int i = this.index;
        KeyEventDispatcher.Component keyEventDelegate = this.delegate;
        return keyEventDelegate.superDispatchKeyEvent(keyEvent);
    }
}
