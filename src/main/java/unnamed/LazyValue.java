package unnamed;

/**
 * A value built by its factory on first read and kept from then on.
 */
public final class LazyValue {
    public ValueFactory factory;
    public Object value;

    public LazyValue(ValueFactory factory) {
        this.factory = factory;
    }

    public synchronized Object getValue() {
        if (this.factory != null) {
            this.value = this.factory.create();
            this.factory = null;
        }
        return this.value;
    }
}
