package unnamed;

/**
 * A scale along x and y (lottie's ScaleXY); 1 keeps the size.
 */
public final class ScaleValue {
    public final float scaleX;
    public final float scaleY;

    public ScaleValue(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
