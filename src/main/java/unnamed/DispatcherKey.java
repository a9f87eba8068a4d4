package unnamed;

/**
 * The key that finds an AbstractDispatcher in a context (kotlinx's CoroutineDispatcher.Key): it
 * wraps CallEventListener.Key, and its transform keeps an element only if it is a dispatcher.
 */
public final class DispatcherKey extends KeyWrapper {
    public final int kind;

    public DispatcherKey(int kind) {
        super(CallEventListener.Key, element -> element instanceof AbstractDispatcher ? element : null);
        this.kind = kind;
    }
}
