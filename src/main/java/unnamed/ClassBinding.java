/*
 * Immutable holder that pairs a key class and a value class with a ResourceDecoder.
 */
package unnamed;

public final class ClassBinding {
    public final Class keyClass;
    public final Class valueClass;
    public final ResourceDecoder factory;

    public ClassBinding(Class keyClass, Class valueClass, ResourceDecoder factory) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.factory = factory;
    }
}
