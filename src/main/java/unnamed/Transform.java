package unnamed;

public interface Transform extends ConsumerBase {
    /**
     * A single-argument function that returns a result for its input.
     */
    public abstract Object invoke(Object obj);
}
