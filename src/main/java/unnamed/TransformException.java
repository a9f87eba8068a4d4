package unnamed;

import java.io.IOException;

/**
 * Reading an animation's JSON failed.
 */
public final class TransformException extends IOException {
    public TransformException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
