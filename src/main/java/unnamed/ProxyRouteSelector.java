/*
 * Fixes, at construction, the list of proxies that OkHttp may try for one Address. An explicit
 * proxy on the address is used alone. Otherwise the address's ProxySelector is asked about the
 * URL's URI, and a null or empty answer falls back to a single Proxy.NO_PROXY, which means a
 * direct connection. nextProxyIndex starts at 0, and the other lists start empty.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class ProxyRouteSelector {
    public final Address address;
    public final EventListener listener;
    public final AlternateEditHolder routeDatabase;
    public final ArrayList postponedRoutes = new ArrayList();
    public List proxies = Collections.emptyList();
    public int nextProxyIndex = 0;
    public List inetSocketAddresses = Collections.emptyList();

    public ProxyRouteSelector(Address routeAddress, AlternateEditHolder multicallback, Call eventListenerWrapper, EventListener callEventListener) {
        this.address = routeAddress;
        this.routeDatabase = multicallback;
        this.listener = callEventListener;
        Proxy proxy = routeAddress.proxy();
        if (proxy != null) {
            // Returning here means the ProxySelector is never consulted.
            this.proxies = Collections.singletonList(proxy);
            return;
        }
        URI n = routeAddress.url().uri();
        List<Proxy> select = routeAddress.proxySelector().select(n);
        if (select == null || select.isEmpty()) {
            this.proxies = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            this.proxies = Util.toImmutableList(select);
        }
    }
}
