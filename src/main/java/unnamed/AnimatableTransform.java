package unnamed;

/**
 * A layer's parsed transform (lottie's AnimatableTransform): anchor, position, scale, rotation,
 * opacity, the start and end opacity of a repeater, and skew with its angle. A part left at its
 * identity value is null.
 */
public final class AnimatableTransform {
    public final AnchorValue anchor;
    public final PageSource position;
    public final KeyframeList scale;
    public final AnimatableValue rotation;
    public final KeyframeList opacity;
    public final AnimatableValue startOpacity;
    public final AnimatableValue endOpacity;
    public final AnimatableValue skew;
    public final AnimatableValue skewAngle;

    public AnimatableTransform(AnchorValue anchor, PageSource position, KeyframeList scale, AnimatableValue rotation, KeyframeList opacity, AnimatableValue startOpacity, AnimatableValue endOpacity, AnimatableValue skew, AnimatableValue skewAngle) {
        this.anchor = anchor;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }
}
