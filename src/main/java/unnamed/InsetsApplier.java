/*
 * Passes window insets to a DrawerLayout, tells it whether a top inset exists, and consumes the
 * system insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class InsetsApplier implements android.view.View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        DrawerLayout drawer = (DrawerLayout) v;
        int top = insets.getSystemWindowInsetTop();
        boolean hasTopInset = top > 0;
        drawer.setChildInsets(insets, hasTopInset);
        // Drawing stays enabled when there is a top inset or a background; otherwise the view may
        // skip onDraw.
        drawer.setWillNotDraw(!hasTopInset && drawer.getBackground() == null);
        drawer.requestLayout();
        return insets.consumeSystemWindowInsets();
    }
}
