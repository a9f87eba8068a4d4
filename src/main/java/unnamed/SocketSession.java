/*
 * Mutable holder for one connection: socket, host, HTTP/2 listener, okio sink and source,
 * connected flag and version.
 */
package unnamed;

import java.net.Socket;
import okhttp3.internal.http2.Http2Connection;
import okio.BufferedSink;
import okio.BufferedSource;

public final class SocketSession {
    public boolean connected;
    public Socket socket;
    public String host;
    public Http2Connection.Listener protocol;
    public BufferedSink writer;
    public BufferedSource reader;
    public int version;
}
