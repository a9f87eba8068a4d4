package unnamed;

/**
 * The model of an ellipse shape (lottie's CircleShape): its name, animated size and position,
 * whether it is hidden, and whether its path runs the other way round.
 */
public final class ShapeData {
    public final String name;
    public final AnimatablePointValue size;
    public final AnimatablePointValue position;
    public final boolean hidden;
    public final boolean reversed;

    public ShapeData(String name, AnimatablePointValue position, AnimatablePointValue size, boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }
}
