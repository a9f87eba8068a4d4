/*
 * Holds an accessibility CollectionInfo as an Object; a builds one from a row count, a column
 * count, a selection mode and a hierarchy flag.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class f0 {

    public final Object a;

    public f0(AccessibilityNodeInfo.CollectionInfo info) {
        this.a = info;
    }

    public static f0 a(int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
        // obtain takes hierarchical before selectionMode, so the arguments are reordered here.
        return new f0(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode));
    }

}
