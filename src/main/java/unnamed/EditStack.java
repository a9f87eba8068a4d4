package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Holds the editor of the "USER PREFS" store. As MyApplication.prefs it is the editor the remote
 * settings are written through (DispatchRunnable type 8), read back by the screens from the same
 * store. As PriorityRow's cursor it holds the goal variable being read or written (variable) and
 * the goal row it belongs to (row).
 */
public final class EditStack {
    public Object editor;
    /** The editor's selected view (photoeditor's view state); TaggedState clears it. */
    public View selectedView;
    public Object variable;
    public Object row;

    public EditStack(Context context) {
        this.editor = context.getSharedPreferences("USER PREFS", 0).edit();
    }
}
