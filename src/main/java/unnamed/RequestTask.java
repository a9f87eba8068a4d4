package unnamed;

/**
 * Passes a request on to the upstream subscription (the state's primary) on the worker's thread.
 */
public final class RequestTask implements Runnable {
    public final TaggedState state;
    public final long count;

    public RequestTask(TaggedState state, long count) {
        this.state = state;
        this.count = count;
    }

    @Override
    public void run() {
        ((HF) this.state.primary).b(this.count);
    }
}
