package unnamed;

import java.util.List;

/**
 * An animated point of a shape over its keyframes; createAnimation plays them.
 */
public final class AnimatablePointValue {
    public final List keyframes;

    public AnimatablePointValue(List keyframes) {
        this.keyframes = keyframes;
    }

    public final PointAnimation createAnimation() {
        return new PointAnimation(keyframes);
    }
}
