/*
 * Abstract host that reports whether it is attached and looks up views by id.
 */
package unnamed;

import android.view.View;

public abstract class ViewHost {
    public abstract boolean isAttached();

    public abstract View findViewById(int id);
}
