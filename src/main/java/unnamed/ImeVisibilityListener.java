/*
 * Keeps a shared AtomicBoolean in step with whether the input method (the soft keyboard) is among
 * the insets the window controller can currently control.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Custom listener that will update the state of the IME visible state.
 */
public final class ImeVisibilityListener
        implements WindowInsetsController.OnControllableInsetsChangedListener {

    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean imeVisibly) {
        imeVisible = imeVisibly;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // Masks the type bits, so the flag is true whenever the IME bit is present, whatever other
        // inset types come with it.
        imeVisible.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
