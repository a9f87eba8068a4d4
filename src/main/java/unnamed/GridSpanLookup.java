/*
 * Computes grid positions from the span sizes a subclass supplies, scanning every earlier item on
 * each call. getSpanGroupIndex returns the row an item lands in, and getSpanIndex returns its
 * starting column, for rows n2 spans wide.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class GridSpanLookup
{
    public final SparseIntArray mSpanGroupIndexCache;

    public final SparseIntArray mSpanIndexCache;

    public GridSpanLookup() {
        this.mSpanGroupIndexCache = new SparseIntArray();
        this.mSpanIndexCache = new SparseIntArray();
    }

    public final int getSpanGroupIndex(final int n, final int n2) {
        final int spanSize = this.getSpanSize(n);
        int n3 = 0;
        int n4 = 0;
        for (int i = 0; i < n; ++i) {
            final int spanSize2 = this.getSpanSize(i);
            n3 += spanSize2;
            if (n3 == n2) {
                ++n4;
                n3 = 0;
            }
            else if (n3 > n2) {
                ++n4;
                n3 = spanSize2;
            }
        }
        if (n3 + spanSize <= n2) {
            return n4;
        }
        return n4 + 1;
    }

    public int getSpanIndex(final int n, final int n2) {
        final int spanSize = this.getSpanSize(n);
        // A full-width item always starts at column 0.
        if (spanSize == n2) {
            return 0;
        }
        int n3 = 0;
        for (int i = 0; i < n; ++i) {
            final int spanSize2 = this.getSpanSize(i);
            n3 += spanSize2;
            if (n3 == n2) {
                n3 = 0;
            }
            else if (n3 > n2) {
                n3 = spanSize2;
            }
        }
        // If the item does not fit after the running total it wraps, so it starts at column 0.
        if (spanSize + n3 <= n2) {
            return n3;
        }
        return 0;
    }

    public abstract int getSpanSize(final int p0);

    public final void invalidateSpanIndexCache() {
        this.mSpanGroupIndexCache.clear();
    }
}
