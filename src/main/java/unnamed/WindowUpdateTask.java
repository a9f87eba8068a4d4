/*
 * Task that sends an HTTP/2 window update for one stream through the connection's writer. An
 * IOException from the write fails the whole connection. The name format and its arguments go to
 * AsyncTask2.
 */
package unnamed;

import java.io.IOException;

public final class WindowUpdateTask extends AsyncTask2 {
    public final Connection stream;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(Connection stream, Object[] objectArray, int streamId, long increment) {
        super("OkHttp Window Update %s stream %d", objectArray);
        this.stream = stream;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final void execute() {
        try {
            if (false) {
                throw (IOException) null;
            }
            this.stream.writer.windowUpdate(this.streamId, this.increment);
        } catch (IOException e) {
            this.stream.failConnection(e);
        }
    }
}
