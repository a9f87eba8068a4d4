package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import okhttp3.internal.http2.Http2Writer;

/**
 * One HTTP/2 connection as its background tasks see it: the host, the frame writer, the ping
 * counters (changed under the connection's lock), the listener, the push observer and the ids of
 * the pushed streams still open.
 */
public class Connection {
    public final String hostname;
    public final Http2Writer writer;
    public final ConnectionListener listener;
    public final Logger4 pushObserver;
    public final Set pushedStreams = new LinkedHashSet();
    public long pingsSent;
    public long pongsReceived;

    public Connection(String hostname, Http2Writer writer, ConnectionListener listener, Logger4 pushObserver) {
        this.hostname = hostname;
        this.writer = writer;
        this.listener = listener;
        this.pushObserver = pushObserver;
    }

    /** Fails the whole connection by closing its writer; e is the cause, null for a missing pong. */
    public void failConnection(IOException e) {
        try {
            this.writer.close();
        } catch (IOException ignored) {
        }
    }
}
