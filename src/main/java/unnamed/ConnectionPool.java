package unnamed;

import java.io.IOException;
import java.net.Proxy;
import okhttp3.Address;
import okhttp3.Route;
import okhttp3.internal.connection.RouteDatabase;

/**
 * The pool that connections belong to: its lock guards their counters, and it keeps the routes
 * that failed to connect so that they are tried last.
 */
public final class ConnectionPool {
    public final RouteDatabase routeDatabase = new RouteDatabase();

    /** Records the failed route; a proxy route's failure also goes to the address's proxy selector. */
    public void connectFailed(Route route, IOException failure) {
        if (route.proxy().type() != Proxy.Type.DIRECT) {
            Address address = route.address();
            address.proxySelector().connectFailed(address.url().uri(), route.proxy().address(), failure);
        }
        this.routeDatabase.failed(route);
    }
}
