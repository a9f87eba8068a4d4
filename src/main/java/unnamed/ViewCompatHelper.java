package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * ViewCompat's animation registry: one ViewAnimation per view, kept while the view lives.
 */
public abstract class ViewCompatHelper {
    public static final WeakHashMap<View, ViewAnimation> viewMap = new WeakHashMap<>();

    /**
     * Returns the view's animation, creating it on first use.
     */
    public static ViewAnimation animate(View view) {
        ViewAnimation animation = viewMap.get(view);
        if (animation == null) {
            animation = new ViewAnimation(view);
            viewMap.put(view, animation);
        }
        return animation;
    }
}
