/*
 * RecyclerView layout params that carry two extra ints, index and order.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class IndexedLayoutParams extends androidx.recyclerview.widget.RecyclerView.LayoutParams {
    public int index;
    public int order;

    public IndexedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public IndexedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public IndexedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public IndexedLayoutParams(int i, int i2) {
        super(i, i2);
        // Only the width/height constructor sets index to -1; the other three leave both index and
        // order at 0.
        this.index = -1;
        this.order = 0;
    }
}
