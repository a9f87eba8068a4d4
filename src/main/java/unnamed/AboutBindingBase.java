/*
 * Abstract binding for the about screen that keeps two views, the image view stored as closeButton
 * and the banner FrameLayout, both fixed once at construction.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binding of activity_about: the close (back) button and the banner container.
 */
public abstract class AboutBindingBase extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final FrameLayout bannerContainer;

    public AboutBindingBase(Object bindingComponent, View root, AppCompatImageView aboutBack, FrameLayout bannerContainer) {
        super(0, root, bindingComponent);
        // The aboutBack view is kept under the name closeButton.
        this.closeButton = aboutBack;
        this.bannerContainer = bannerContainer;
    }
}
