package unnamed;

/**
 * A mutable box for one value (kotlin's Ref.ObjectRef) that a suspend function keeps across a
 * suspension.
 */
public final class ValueHolder {
    public Object value;
}
