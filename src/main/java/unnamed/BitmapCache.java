/*
 * Keeps a history of at most ten bitmaps with a cursor on the current one. addBitmap holds the
 * instance lock while it works. It recycles the entries after the cursor, then appends the new
 * bitmap or moves an already held one to the end. It then trims the oldest entries, points the
 * cursor at the last entry and notifies the listeners.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class BitmapCache {
    public final LinkedList bitmaps;
    /**
     * -1 until the first add; each addBitmap then sets it to the last index.
     */
    public int currentIndex;
    public final ArrayList listeners;
    public final int maxSize;

    public BitmapCache() {
        this.bitmaps = new LinkedList();
        this.currentIndex = -1;
        this.listeners = new ArrayList(2);
        this.maxSize = 10;
    }

    /**
     * Yields null when the cursor is outside the list, such as -1 on an empty cache, and when the
     * entry there is recycled.
     */
    public final Bitmap getCurrentBitmap() {
        int index = this.currentIndex;
        Bitmap result;
        if (index >= 0 && index < this.bitmaps.size()) {
            Bitmap bitmap = (Bitmap) this.bitmaps.get(index);
            if (bitmap == null || bitmap.isRecycled()) {
                bitmap = null;
            }

            result = bitmap;
        } else {
            result = null;
        }

        return result;
    }

    public final void notifyListeners() {
        for (BitmapCacheListener listener : (ArrayList<BitmapCacheListener>) listeners) {
            listener.callback.onBitmapChanged();
        }
    }

    public final void addBitmap(final Bitmap bitmap) {
        synchronized (this) {
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }

            // Drop and recycle everything after the current position
            while (this.currentIndex != this.bitmaps.size() - 1) {
                Bitmap last = (Bitmap) this.bitmaps.pollLast();
                if (last != null && !last.isRecycled()) {
                    last.recycle();
                }
            }

            // Matching is by reference, so a held bitmap is moved to the end rather than added
            // again.
            Bitmap existing = null;
            Iterator iterator = this.bitmaps.iterator();
            while (iterator.hasNext()) {
                if (bitmap == iterator.next() && !bitmap.isRecycled()) {
                    existing = bitmap;
                    break;
                }
            }

            if (existing != null) {
                this.bitmaps.remove(existing);
                this.bitmaps.addLast(existing);
                this.trimToSize();
            } else {
                this.bitmaps.addLast(bitmap);
                this.trimToSize();
            }

            this.currentIndex = this.bitmaps.size() - 1;
            this.notifyListeners();
        }
    }

    /**
     * The oldest entries leave from the front and are recycled. For example, 11 entries lose the
     * first, leaving 10, and addBitmap then sets the cursor to 9.
     */
    public final synchronized void trimToSize() {
        while (this.bitmaps.size() > this.maxSize) {
            Bitmap first = (Bitmap) this.bitmaps.pollFirst();
            if (first != null && !first.isRecycled()) {
                first.recycle();
            }
        }
    }

}
