/*
 * Data binding for a layout with ten ImageViews, kept as final fields image1 to image10. The
 * constructor hands the root view and binding component to ViewDataBinding, passing 0 as its first
 * argument.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageViewsBinding extends ViewDataBinding {
  public final ImageView image1;

  public final ImageView image10;

  public final ImageView image2;

  public final ImageView image3;

  public final ImageView image4;

  public final ImageView image5;

  public final ImageView image6;

  public final ImageView image7;

  public final ImageView image8;

  public final ImageView image9;

  /**
   * Parameters run from image1 to image10 in order, while the fields declare image10 second, so
   * match them by name rather than by position.
   */
  public ImageViewsBinding(final Object _bindingComponent, final View _root,
      final ImageView image1, final ImageView image2, final ImageView image3,
      final ImageView image4, final ImageView image5, final ImageView image6,
      final ImageView image7, final ImageView image8, final ImageView image9,
      final ImageView image10) {
    super(0, _root, _bindingComponent);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
    this.image10 = image10;
  }
}
