/*
 * Sink that forwards writes and flushes to a Pipe's sink while keeping its own closed flag and
 * timeout. Closing does not close the pipe's sink. Instead it detaches and clears the forwarded
 * timeout and sets the pipe's state field.
 */
package unnamed;

import okhttp3.internal.Util;
import okio.ForwardingTimeout;
import okio.Timeout;

public final class SinkWrapper implements Sink {
    public final Pipe delegate;
    public boolean closed;
    public final ForwardingTimeout timeout;

    @Override
    public final void close() {
        // A second close returns at once, so the timeout reset and state change happen only once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        Pipe pipe = this.delegate;
        pipe.getClass();
        ForwardingTimeout forwardingTimeout = this.timeout;
        Timeout previousTimeout = forwardingTimeout.delegate();
        Timeout noTimeout = Timeout.NONE;
        forwardingTimeout.setDelegate(noTimeout);
        // The old timeout is the object the pipe's sink returned from timeout(), so its deadline
        // and timeout are cleared there too.
        previousTimeout.clearDeadline();
        previousTimeout.clearTimeout();
        pipe.state = 3;
    }

    @Override
    public final void flush() {
        if (this.closed) {
            return;
        }
        this.delegate.sink.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write(SegmentBuffer buffer, long byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        long size = buffer.size;
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        // Rejects a negative byteCount or one larger than the buffer; for example, size 10 with
        // byteCount 11 throws ArrayIndexOutOfBoundsException before anything is written.
        if ((0 | byteCount) < 0 || 0 > size || size - 0 < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }
        this.delegate.sink.write(buffer, byteCount);
    }

    public SinkWrapper(Pipe pipe) {
        this.delegate = pipe;
        this.timeout = new ForwardingTimeout(pipe.sink.timeout());
    }
}
