package unnamed;

import android.view.View;

import com.talvora.gallery.HackyViewPager;

/**
 * Binding of activity_fav_show: the pager that shows the favourite pictures one by one.
 */
public abstract class FavShowBinding extends ViewDataBinding {
    public final HackyViewPager viewPager;

    public FavShowBinding(Object bindingComponent, View root, HackyViewPager imagePager) {
        super(0, root, bindingComponent);
        this.viewPager = imagePager;
    }
}
