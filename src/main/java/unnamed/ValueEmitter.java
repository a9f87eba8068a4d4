package unnamed;

public final class ValueEmitter implements pm {
    public final ValueHolder target;

    public ValueEmitter(ValueHolder target) {
        this.target = target;
    }

    /**
     * Never returns normally: it stores the value, then throws EarlyExitSignal carrying this
     * emitter.
     */
    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        target.value = value;
        throw new EarlyExitSignal(this);
    }
}
