package unnamed;

import com.airbnb.lottie.model.animatable.AnimatablePathValue;

import java.util.List;

/**
 * A layer's animated anchor point (lottie's AnimatablePathValue) over its keyframes.
 */
public final class AnchorValue extends AnimatablePathValue {
    public final List keyframes;

    public AnchorValue(List keyframes) {
        super(keyframes);
        this.keyframes = keyframes;
    }
}
