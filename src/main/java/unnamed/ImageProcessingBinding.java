package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of activity_image_processing: the picture being enhanced, the progress message and the
 * cancel button.
 */
public abstract class ImageProcessingBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final ImageView imageView;
    public final TextView messageText;

    public ImageProcessingBinding(Object bindingComponent, View root, TextView cancelButton, ImageView imageView, TextView messageText) {
        super(0, root, bindingComponent);
        this.cancelButton = cancelButton;
        this.imageView = imageView;
        this.messageText = messageText;
    }
}
