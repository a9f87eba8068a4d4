/*
 * Layer renderer that draws nothing and reports empty bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class ZeroRectRenderer extends BaseRenderer {
    @Override
    public final void computeBounds(RectF rectF, Matrix matrix, boolean z) {
        super.computeBounds(rectF, matrix, z);
        // The superclass computes first, and then its result is overwritten with an empty
        // rectangle at the origin.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
    }

    public ZeroRectRenderer(ActionTarget actionTarget, LayerSpec layerSpec) {
        super(actionTarget, layerSpec);
    }
}
