package unnamed;

/**
 * One of TouchMode's levels, by its value.
 */
public final class TouchModeValue {
    public final int value;

    public TouchModeValue(int value) {
        this.value = value;
    }
}
