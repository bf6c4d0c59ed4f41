/*
 * Holds the route-selection state for one OkHttp Address: the constructor resolves the proxy list
 * once, and nextProxyIndex walks it from 0. hasNext stays true while proxies remain or postponed
 * routes are queued. RouteSelection walks a fixed route list by index in the same way.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Route;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RouteDatabase;

public final class RouteSelector {
    public final Address address;
    public final Call call;
    public final EventListener eventListener;
    public List<? extends InetSocketAddress> inetSocketAddresses;
    public int nextProxyIndex;
    public List<? extends Proxy> proxies;
    public final List<Route> postponedRoutes;
    public final RouteDatabase routeDatabase;

    public RouteSelector(Address address, RouteDatabase routeDatabase, Call call, EventListener eventListener) {
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(routeDatabase, "routeDatabase");
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        // Placeholders until the proxy list is resolved below; inetSocketAddresses keeps its empty
        // value throughout this constructor.
        this.inetSocketAddresses = EmptyList.INSTANCE;
        this.proxies = EmptyList.INSTANCE;
        this.postponedRoutes = new ArrayList<>();
        HttpUrl url = this.address.url();
        Proxy proxy = this.address.proxy();
        Call call2 = this.call;
        EventListener listener = this.eventListener;
        if (listener == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(call2, "call");
        Intrinsics.checkParameterIsNotNull(url, "url");
        List<Proxy> proxyList;
        // A non-null address.proxy() becomes the only entry, and the proxySelector() is not consulted.
        if (proxy != null) {
            proxyList = CollectionsKt.listOf(proxy);
        } else {
            URI uri = url.uri();
            // A URI without a host skips the proxy selector and uses only a direct connection.
            if (uri.getHost() == null) {
                proxyList = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List<Proxy> select = this.address.proxySelector().select(uri);
                // A null or empty selector answer also falls back to NO_PROXY, so the list never
                // ends up empty: an empty selection gives proxies=[NO_PROXY], and hasNextProxy()
                // stays true until nextProxyIndex reaches 1.
                if (select == null || select.isEmpty()) {
                    proxyList = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
                } else {
                    proxyList = Util.toImmutableList(select);
                }
            }
        }
        this.proxies = proxyList;
        this.nextProxyIndex = 0;
        Call call3 = this.call;
        EventListener listener2 = this.eventListener;
        if (listener2 == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(call3, "call");
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(proxyList, "proxies");
    }

    public final boolean hasNext() {
        // Postponed routes keep this true after all proxies are used: with nextProxyIndex equal to
        // proxies.size() and one postponed route, it still returns true.
        return hasNextProxy() || !this.postponedRoutes.isEmpty();
    }

    public final boolean hasNextProxy() {
        return this.nextProxyIndex < this.proxies.size();
    }

    /**
     * One batch of routes: nextRouteIndex starts at 0 and hasNext turns false once it reaches
     * routes.size(), so an empty list has nothing to give from the start.
     */
    public static final class RouteSelection {
        public int nextRouteIndex;
        public final List<Route> routes;

        public RouteSelection(List<Route> list) {
            Intrinsics.checkParameterIsNotNull(list, "routes");
            this.routes = list;
        }

        public final boolean hasNext() {
            return this.nextRouteIndex < this.routes.size();
        }
    }
}
