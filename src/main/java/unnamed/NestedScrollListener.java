package unnamed;

import android.view.View;

/**
 * Adds a seven-argument onNestedScroll, ending in an int array, to NestedScrollHandler.
 */
public interface NestedScrollListener extends NestedScrollHandler {
    void onNestedScroll(View view, int i, int i2, int i3, int i4, int i5, int[] iArr);
}
