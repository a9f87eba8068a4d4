package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Asks a view to have the window insets dispatched to it again: ViewCompat.requestApplyInsets
 * under the name the action bar code calls.
 */
public abstract class ViewCompatUtils {
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
