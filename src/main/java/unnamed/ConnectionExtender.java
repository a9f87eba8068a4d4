package unnamed;

/**
 * A connection's frame-reader task, which hands its connection on to the listener.
 */
public class ConnectionExtender {
    public final Connection connection;

    public ConnectionExtender(Connection connection) {
        this.connection = connection;
    }
}
