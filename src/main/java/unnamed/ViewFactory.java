package unnamed;

import android.content.Context;

/**
 * Makes the views a ViewPool hands out; kind 7 makes the row layouts of an asymmetric grid.
 */
public final class ViewFactory {
    public final Context context;
    public final int kind;

    public ViewFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
