/*
 * One-shot layout listener. After the view's next layout change it stores the view's full bounds
 * in the shared state's Rect. On API 29 and above it also sets the state's lazily computed rect
 * list as the view's system gesture exclusion rects.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.List;
import java.util.WeakHashMap;

public final class BoundsUpdateListener implements View.OnLayoutChangeListener
{
    public final TaggedState state;

    public BoundsUpdateListener(final TaggedState state) {
        this.state = state;
    }

    @Override
    public final void onLayoutChange(final View obj, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        // Removing itself first keeps later layouts from repeating this work.
        obj.removeOnLayoutChangeListener(this);
        ((Rect)this.state.primary).set(0, 0, obj.getWidth(), obj.getHeight());
        final List list = (List)((LazyValue) this.state.secondary).getValue();
        final WeakHashMap views = ViewCompatHelper.viewMap;
        if (Build.VERSION.SDK_INT >= 29) {
            ViewApi29Helper.setSystemGestureExclusionRects(obj, list);
        }
    }
}
