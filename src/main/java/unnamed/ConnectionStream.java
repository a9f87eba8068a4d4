package unnamed;

import okhttp3.Route;

/**
 * One pooled connection: its pool and route, its HTTP/2 connection (null for HTTP/1), and the
 * counters that decide whether it takes new exchanges, all changed under the pool's lock.
 */
public class ConnectionStream {
    public final ConnectionPool pool;
    public final Route route;
    public Connection http2Connection;
    public boolean noNewExchanges;
    public int routeFailureCount;
    public int successCount;
    public int refusedStreamCount;

    public ConnectionStream(ConnectionPool pool, Route route) {
        this.pool = pool;
        this.route = route;
    }
}
