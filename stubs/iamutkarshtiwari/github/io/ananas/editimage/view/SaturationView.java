package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the Ananas image editor's SaturationView (the library is not served): an ImageView
 * whose picture is shown through the saturation colour filter set on it.
 */
public class SaturationView extends ImageView {
    /**
     * The saturation a new view starts at (no change).
     */
    public static int f = 1;

    public SaturationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
