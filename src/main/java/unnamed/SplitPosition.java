package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;

import java.util.Collections;
import java.util.List;

/**
 * A position animated as separate x and y values (lottie's AnimatableSplitDimensionPathValue). It
 * has no point keyframes of its own: they are in x and y.
 */
public final class SplitPosition implements PageSource {
    public final AnimatableValue x;
    public final AnimatableValue y;

    public SplitPosition(AnimatableValue x, AnimatableValue y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final BaseKeyframeAnimation getPage() {
        return new SplitDimensionPathKeyframeAnimation(x.createAnimation(), y.createAnimation());
    }

    @Override
    public final List getItems() {
        return Collections.emptyList();
    }

    @Override
    public final boolean isStatic() {
        return x.isStatic() && y.isStatic();
    }
}
