/*
 * Named background task whose type selects one of three actions. Type 0 sends a ping with payload
 * 2, 0. Type 1 is the keep-alive ping, which first checks that earlier pings were answered. Any
 * other type hands a ConnectionExtender's connection to the connection listener's onConnection.
 * Both ping branches fail the connection on an I/O error. The one-argument constructor always
 * builds type 1 and passes a name pattern filled with the hostname.
 */
package unnamed;

import java.io.IOException;

public final class PingRunnable extends AsyncTask2 {
    public final int type;
    public final Object target;

    public PingRunnable(Connection connection) {
        super("OkHttp %s ping", new Object[]{connection.hostname});
        this.type = 1;
        this.target = connection;
    }

    @Override
    public final void execute() {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0: {
                Connection conn = (Connection) obj;
                try {
                    conn.writer.ping(false, 2, 0);
                } catch (IOException e) {
                    conn.failConnection(e);
                }
                return;
            }
            case 1: {
                boolean failedDueToMissingPong = false;

                Object pinged;
                // The pong check and the increment happen under the connection's lock, so no other
                // code locking on the connection can change the counters between them.
                synchronized ((Connection) obj) {
                    long pongsReceived = ((Connection) obj).pongsReceived;
                    long pingsSent = ((Connection) obj).pingsSent;
                    // Fewer pongs than pings means an earlier ping went unanswered. For example, 3
                    // sent and 2 received fails the connection, while 3 sent and 3 received raises
                    // the sent count to 4 and pings again.
                    if (pongsReceived < pingsSent) {
                        failedDueToMissingPong = true;
                    } else {
                        ((Connection) obj).pingsSent = pingsSent + 1;
                    }
                    pinged = obj;
                }
                if (failedDueToMissingPong) {
                    ((Connection) pinged).failConnection(null);
                    return;
                }
                Connection connection = (Connection) pinged;
                try {
                    // Keep-alive pings carry payload 1, 0, whereas type 0 sends 2, 0.
                    connection.writer.ping(false, 1, 0);
                    return;
                } catch (IOException e) {
                    connection.failConnection(e);
                    return;
                }
            }
            default: {
                // In this branch target is a ConnectionExtender, not a Connection.
                Connection connection = (Connection) ((ConnectionExtender) obj).connection;
                connection.listener.onConnection(connection);
                return;
            }
        }
    }

    public PingRunnable(Object obj, String string, Object[] args, int type) {
        super(string, args);
        this.type = type;
        this.target = obj;
    }
}
