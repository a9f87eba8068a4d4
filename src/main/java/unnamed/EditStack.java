package unnamed;

import android.content.Context;

/**
 * Holds the editor of the "USER PREFS" store. As MyApplication.prefs it is the editor the remote
 * settings are written through (DispatchRunnable type 8), read back by the screens from the same
 * store.
 */
public final class EditStack {
    public Object editor;

    public EditStack(Context context) {
        this.editor = context.getSharedPreferences("USER PREFS", 0).edit();
    }
}
