/*
 * Discards the data sent on a pushed HTTP/2 stream. execute skips byteCount bytes of the source,
 * resets streamId with CANCEL through the connection's writer, then removes the id from
 * pushedStreams while holding the connection's lock. An IOException in any step ends the task
 * silently and leaves the later steps undone.
 */
package unnamed;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

public final class PushDataTask extends AsyncTask2 {
    public final Connection connection;
    public final int streamId;
    public final ByteSource source;
    public final int byteCount;

    public PushDataTask(Connection connection, Object[] args, int streamId, ByteSource source, int byteCount, boolean inFinished) {
        super("OkHttp %s Push Data[%s]", args);
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final void execute() {
        try {
            Logger4 logger = this.connection.pushObserver;
            ByteSource source = this.source;
            int byteCount = this.byteCount;
            source.skip((long) byteCount);
            this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            synchronized (this.connection) {
                this.connection.pushedStreams.remove(this.streamId);
            }
        } catch (IOException ignored) {
        }
    }
}
