package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Route;

public final class RouteSelector {
    public final Address address;
    public final Call call;
    public final EventListener eventListener;
    public List<? extends InetSocketAddress> inetSocketAddresses;
    public int nextProxyIndex;
    public List<? extends Proxy> proxies;
    public final List<Route> postponedRoutes;
    public final RouteDatabase routeDatabase;

    /**
     * Builds the proxy list once; routes are tracked through nextProxyIndex and postponedRoutes.
     */
    public RouteSelector(Address address, RouteDatabase routeDatabase, Call call, EventListener eventListener) {
        Intrinsics.f(address, "address");
        Intrinsics.f(routeDatabase, "routeDatabase");
        Intrinsics.f(call, "call");
        Intrinsics.f(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        // Both lists start empty so they are never null before being assigned.
        this.inetSocketAddresses = EmptyList.n;
        this.proxies = EmptyList.n;
        this.postponedRoutes = new ArrayList<>();
        HttpUrl url = this.address.a;
        Proxy proxy = this.address.j;
        Call call2 = this.call;
        EventListener listener = this.eventListener;
        if (listener == null) {
            throw null;
        }
        Intrinsics.f(call2, "call");
        Intrinsics.f(url, "url");
        List<Proxy> proxyList;
        // A non-null address.j becomes the only entry, and the k selector is not consulted.
        if (proxy != null) {
            proxyList = CoroutineUtils.N0(proxy);
        } else {
            URI uri = url.h();
            // A URI without a host cannot be passed to the selector, so NO_PROXY is used directly.
            if (uri.getHost() == null) {
                proxyList = ProxyUtils.p(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List<Proxy> select = this.address.k.select(uri);
                // A null or empty selector result also falls back to NO_PROXY.
                if (select == null || select.isEmpty()) {
                    proxyList = ProxyUtils.p(new Proxy[]{Proxy.NO_PROXY});
                } else {
                    proxyList = ProxyUtils.F(select);
                }
            }
        }
        this.proxies = proxyList;
        // Iteration restarts at the first proxy.
        this.nextProxyIndex = 0;
        Call call3 = this.call;
        EventListener listener2 = this.eventListener;
        if (listener2 == null) {
            throw null;
        }
        Intrinsics.f(call3, "call");
        Intrinsics.f(url, "url");
        Intrinsics.f(proxyList, "proxies");
    }

    public final boolean hasNext() {
        // Still true after every proxy is used, as long as postponed routes remain.
        return hasNextProxy() || !this.postponedRoutes.isEmpty();
    }

    public final boolean hasNextProxy() {
        return this.nextProxyIndex < this.proxies.size();
    }

    /**
     * Cursor over one list of routes; nextRouteIndex starts at 0, so an empty list reports no next
     * route at once.
     */
    public static final class RouteSelection {
        public int nextRouteIndex;
        public final List<Route> routes;

        public RouteSelection(List<Route> list) {
            Intrinsics.f(list, "routes");
            this.routes = list;
        }

        public final boolean hasNext() {
            return this.nextRouteIndex < this.routes.size();
        }
    }
}
