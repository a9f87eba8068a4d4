package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * Draws one layer of an animation on its target (lottie's BaseLayer). The bounds start empty in
 * the parent's matrix; the layer's content animations are kept to be driven with the layer.
 */
public abstract class BaseRenderer implements ContentContext, AnimationHost {
    public final ActionTarget actionTarget;
    public final LayerSpec layerSpec;
    public final Matrix boundsMatrix = new Matrix();
    public final ArrayList animations = new ArrayList();

    public BaseRenderer(ActionTarget actionTarget, LayerSpec layerSpec) {
        this.actionTarget = actionTarget;
        this.layerSpec = layerSpec;
    }

    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        boundsMatrix.set(parentMatrix);
    }

    public abstract void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    @Override
    public void addAnimation(KeyframeValueAnimation animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }
}
