/*
 * Reads bytes in one of two modes chosen by the constructor. Kind 0 wraps another ReadableSource
 * in a TimeoutScope: each read and close enters the scope, calls the delegate, and exits the scope
 * on every path. It also turns an IOException into the scope's timeout exception when the scope
 * reports a timeout. Kind 1 reads an InputStream straight into a SegmentBuffer's writable segment,
 * checking an IoTimeout before each read. Checked exceptions leave through sneakyThrow unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

public final class GuardedSource implements ReadableSource {
    /**
     * 0 wraps a ReadableSource in a timeout scope; 1 reads from an InputStream.
     */
    public final int kind;
    /**
     * Kind 0 keeps the TimeoutScope here; kind 1 keeps the InputStream.
     */
    public final Object target;
    /**
     * Kind 0 keeps the wrapped source here; kind 1 keeps the IoTimeout that is checked before each
     * read.
     */
    public final Object delegate;

    public GuardedSource(SourceTimeoutScope timeoutScope, GuardedSource source) {
        this.kind = 0;
        this.target = timeoutScope;
        this.delegate = source;
    }

    @Override
    public final void close() {
        try {
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                case 0: {
                    TimeoutScope timeoutScope = (TimeoutScope) obj;
                    // The nested try makes exit run exactly once, with false when anything was
                    // thrown and true after a normal return.
                    timeoutScope.enter();
                    try {
                        try {
                            ((ReadableSource) this.delegate).close();
                        } catch (IOException e) {
                            TimeoutScope scope = (TimeoutScope) obj;
                            // An IOException becomes the scope's timeout exception only when
                            // timedOut reports true; otherwise it is rethrown as is.
                            throw scope.timedOut() ? scope.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeoutScope.exit(false);
                        throw th;
                    }
                    timeoutScope.exit(true);
                    return;
                }
                default:
                    ((InputStream) obj).close();
                    return;
            }
        } catch (Throwable th) {
            // Rethrows unchanged, so a checked IOException reaches the caller without a wrapper.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final long read(SegmentBuffer buffer, long byteCount) {
        try {
            int i = this.kind;
            Object obj = this.target;
            Object obj2 = this.delegate;
            switch (i) {
                case 0: {
                    TimeoutScope timeoutScope = (TimeoutScope) obj;
                    timeoutScope.enter();
                    long read;
                    try {
                        try {
                            // lets the IOException handler below compile, as read() declares no checked exceptions
                            if (false) {
                                throw (IOException) null;
                            }
                            read = ((ReadableSource) obj2).read(buffer, byteCount);
                        } catch (IOException e) {
                            TimeoutScope scope = (TimeoutScope) obj;
                            throw scope.timedOut() ? scope.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeoutScope.exit(false);
                        throw th;
                    }
                    timeoutScope.exit(true);
                    return read;
                }
                default:
                    // A negative count throws IllegalArgumentException, and a count of 0 returns 0
                    // without checking the timeout or touching the stream.
                    if (byteCount >= 0) {
                        if (byteCount != 0) {
                            // throwIfReached runs before the blocking stream read, so an expired
                            // deadline fails before any byte is consumed.
                            try {
                                ((IoTimeout) obj2).throwIfReached();
                                BufferSegment segment = buffer.writableSegment(1);
                                // One read never crosses the segment's 8192-byte end: with limit
                                // 8000 and byteCount 1000, min is 192, so fewer bytes than
                                // requested may come back.
                                int min = (int) Math.min(byteCount, 8192 - segment.limit);
                                long result = -1;
                                int read = ((InputStream) obj).read(segment.data, segment.limit, min);
                                // A successful read advances the segment's limit and the buffer's
                                // size by the same count, keeping them in step.
                                if (read != -1) {
                                    segment.limit += read;
                                    result = (long) read;
                                    buffer.size += result;
                                } else if (segment.pos == segment.limit) {
                                    buffer.head = segment.pop();
                                    SegmentRecycler.recycle(segment);
                                }
                                return result;
                            } catch (AssertionError e2) {
                                Logger logger = PlatformLog.logger;
                                // Only an AssertionError with a cause and a message containing
                                // "getsockname failed" becomes an IOException; any other is
                                // rethrown unchanged.
                                if (e2.getCause() == null || e2.getMessage() == null || !e2.getMessage().contains("getsockname failed")) {
                                    throw e2;
                                }
                                throw new IOException(e2);
                            }
                        } else {
                            return 0;
                        }
                    } else {
                        throw new IllegalArgumentException(TextUtil.concat("byteCount < 0: ", byteCount));
                    }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final IoTimeout timeout() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kind 0 reports its own scope as the timeout, and kind 1 the IoTimeout given to
                // its constructor.
                return (TimeoutScope) obj;
            default:
                return (IoTimeout) this.delegate;
        }
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return "AsyncTimeout.source(" + ((ReadableSource) this.delegate) + ")";
            default:
                return "source(" + ((InputStream) obj) + ")";
        }
    }

    public GuardedSource(InputStream inputStream, IoTimeout timeout) {
        // Kind 1 keeps the stream in target and the timeout in delegate.
        this.kind = 1;
        this.delegate = timeout;
        this.target = inputStream;
    }

    // rethrows checked exceptions from methods that declare none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes out as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
