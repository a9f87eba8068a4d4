package androidx.recyclerview.widget;

import android.view.View;

/**
 * RecyclerView.ViewHolder under its R8 name, as the item animator classes reach it: the library's
 * holder, with shouldIgnore() opened to callers outside this package.
 */
public abstract class n extends RecyclerView.ViewHolder {
    public n(View itemView) {
        super(itemView);
    }

    @Override
    public boolean shouldIgnore() {
        return super.shouldIgnore();
    }
}
