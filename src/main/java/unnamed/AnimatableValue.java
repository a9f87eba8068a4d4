package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

import java.util.List;

/**
 * An animated float of a layer (lottie's AnimatableFloatValue) over its keyframes.
 */
public final class AnimatableValue extends AnimatableFloatValue {
    public final List keyframes;

    public AnimatableValue(List keyframes) {
        super(keyframes);
        this.keyframes = keyframes;
    }
}
