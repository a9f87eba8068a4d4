package unnamed;

/**
 * Fails a future whose completer was dropped (CallbackToFutureAdapter's
 * FutureGarbageCollectedException); kind tells the failures that share this class apart.
 */
public final class CompleterException extends Throwable {
    public final int kind;

    public CompleterException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
