/*
 * Runs as an async task that refuses a pushed stream: it writes a CANCEL reset for the stream id,
 * then drops the id from pushedStreams.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.internal.http2.ErrorCode;

public final class PushHeadersTask extends AsyncTask2 {
    public final Connection connection;
    public final int streamId;
    public List headers;

    public PushHeadersTask(Connection connection, Object[] args, int i, ArrayList arrayList, boolean z) {
        super("OkHttp %s Push Headers[%s]", args);
        this.connection = connection;
        this.streamId = i;
    }

    @Override
    public final void execute() {
        Connection connection = this.connection;
        connection.pushObserver.getClass();
        try {
            // If writing the reset throws, the IOException is swallowed and the id stays in
            // pushedStreams.
            connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            // The removal is synchronized on the connection.
            synchronized (connection) {
                connection.pushedStreams.remove(this.streamId);
            }
        } catch (IOException unused) {
        }
    }
}
