package unnamed;

/**
 * A small merged holder: kind says what it holds. Kind 10 is the pair a font lookup fills in, with
 * no value at first.
 */
public final class EventHub {
    public final int kind;
    public Object value;

    public EventHub(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
