package unnamed;

/**
 * Told when a connection has applied the settings its peer sent.
 */
public interface ConnectionListener {
    void onConnection(Connection connection);
}
