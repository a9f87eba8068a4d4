package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.talvora.gallery.before_after_image_slider.BeforeAfterSlider;

/**
 * Binding of activity_restore_photo_generated: the before/after slider of an enhanced picture, the
 * back and share (save) buttons and the layout shown while saving.
 */
public abstract class RestorePhotosBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final RelativeLayout progressLayout;
    public final AppCompatImageView shareButton;
    public final BeforeAfterSlider slider;

    public RestorePhotosBinding(Object bindingComponent, View root, AppCompatImageView backButton, RelativeLayout progressLayout, AppCompatImageView shareButton, BeforeAfterSlider slider) {
        super(0, root, bindingComponent);
        this.backButton = backButton;
        this.progressLayout = progressLayout;
        this.shareButton = shareButton;
        this.slider = slider;
    }
}
