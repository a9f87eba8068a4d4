package unnamed;

import android.view.View;

/**
 * Settings of the viewer's first-run guide overlay: the view to highlight (or its id), the mask's
 * colour resource and alpha, the highlight's corner radius and margins, and its shape.
 */
public final class GuideConfig {
    public View targetView;
    public int targetViewId = -1;
    public int alpha = 150;
    public int maskColor = android.R.color.black;
    public int cornerRadius;
    public int marginAll;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public int shapeType;
    public boolean clipDisabled;
    public boolean dismissible = true;
}
