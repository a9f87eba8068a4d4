package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the Ananas image editor's BrightnessView (the library is not served): an ImageView
 * whose picture is shown through the brightness colour filter set on it.
 */
public class BrightnessView extends ImageView {
    /**
     * The brightness a new view starts at (no change).
     */
    public static int f = 0;

    public BrightnessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
