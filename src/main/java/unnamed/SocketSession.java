package unnamed;

import java.net.Socket;

/**
 * Plain holder for one connection's socket, host, protocol handler, writer, reader and version; it
 * has no behaviour.
 */
public final class SocketSession {
    public boolean connected;
    public Socket socket;
    public String host;
    public ProtocolHandler protocol;
    public SocketWriter writer;
    public SocketReader reader;
    public int version;
}
