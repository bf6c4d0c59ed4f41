/*
 * Keeps one TrackedServiceConnection per ServiceKey in a map and lets many ServiceConnection
 * clients share it. bindService either creates and binds a new entry or adds a client to an
 * existing one. Handler messages, delivered on the main looper, then act on the same map under the
 * same lock: what 0 unbinds and removes an entry that has no clients left, and what 1 reports an
 * entry still in state 3 as disconnected. Binding a key again cancels any what-0 message pending
 * for it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

import javax.annotation.concurrent.GuardedBy;

/**
 * Shares one service binding per key among several clients; handler messages unbind idle
 * bindings and report timed-out ones as disconnected.
 */
public final class ServiceConnectionManager extends ServiceConnectionTracker implements Handler.Callback {
    /**
     * Every read and write of this map, in both bindService and handleMessage, happens inside
     * synchronized on the map itself.
     */
    @GuardedBy("mConnectionStatus")
    public final HashMap<ServiceKey, TrackedServiceConnection> connections = new HashMap<>();
    public final Context context;
    public final Handler handler;
    public final BindingTracker loader;
    public final long unbindDelayMs;
    public final long retryDelayMs;

    public ServiceConnectionManager(Context context) {
        // Holds the application context, so the manager does not keep the caller's context alive.
        this.context = context.getApplicationContext();
        // Messages are handled on the main thread, with this object acting as the callback.
        this.handler = new CallbackHandler(context.getMainLooper(), this);
        this.loader = BindingTracker.getInstance();
        // 5000 ms is 5 seconds; the 300000 ms below is 5 minutes.
        this.unbindDelayMs = 5000L;
        this.retryDelayMs = 300000L;
    }

    @Override
    public final boolean bindService(ServiceKey key, ServiceConnection serviceConnection, String serviceName) {
        // A null connection fails at once, before the lock is taken.
        ParcelHelper2.checkNotNull(serviceConnection, "ServiceConnection must not be null");

        synchronized (this.connections) {
            TrackedServiceConnection connection = this.connections.get(key);
            // For the first client of a key, the connection is created, the client registered and
            // binding started before the entry is stored in the map.
            if (connection == null) {
                connection = new TrackedServiceConnection(this, key);
                ServiceConnectionManager manager = connection.manager;
                BindingTracker tracker = manager.loader;
                Context managerContext = manager.context;
                connection.key.buildIntent(managerContext);
                connection.clients.put(serviceConnection, serviceConnection);
                connection.bind(serviceName);
                this.connections.put(key, connection);
            } else {
                // Reusing a key cancels a pending what-0 unbind for it, so a connection that was
                // about to be dropped is kept.
                this.handler.removeMessages(0, key);
                if (!connection.clients.containsKey(serviceConnection)) {
                    ServiceConnectionManager manager = connection.manager;
                    BindingTracker tracker = manager.loader;
                    Context managerContext = manager.context;
                    connection.key.buildIntent(managerContext);
                    connection.clients.put(serviceConnection, serviceConnection);
                    // A new client on an existing entry is told at once in state 1, using the
                    // stored component name and binder; in state 2 binding is started again; in
                    // any other state nothing more happens here.
                    switch (connection.state) {
                        case 1:
                            serviceConnection.onServiceConnected(connection.componentName, connection.binder);
                            break;
                        case 2:
                            connection.bind(serviceName);
                            break;
                    }
                } else {
                    String valueOf = String.valueOf(key);
                    throw new IllegalStateException(new StringBuilder(valueOf.length() + 81).append("Trying to bind a GmsServiceConnection that was already connected before.  config=").append(valueOf).toString());
                }
            }
            // Returns whether the shared entry is bound, which for an existing entry reflects
            // earlier binding rather than anything done for this client.
            return connection.bound;
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Unbind a connection that no client uses any more
                synchronized (this.connections) {
                    ServiceKey serviceKey = (ServiceKey)msg.obj;
                    TrackedServiceConnection connection = this.connections.get(serviceKey);
                    // Only entries with no clients are unbound, so a client added after the
                    // message was posted keeps the connection alive.
                    if (connection != null && connection.clients.isEmpty()) {
                        if (connection.bound) {
                            // Any pending what-1 timeout for this key is cancelled before
                            // unbinding, so a stale disconnect report cannot follow.
                            connection.manager.handler.removeMessages(1, connection.key);
                            ServiceConnectionManager manager = connection.manager;
                            BindingTracker tracker = manager.loader;
                            Context managerContext = manager.context;
                            if (tracker == null) {
                                throw null;
                            }

                            // The entry is marked unbound and set to state 2; the map entry is
                            // removed even if it was never bound.
                            managerContext.unbindService(connection);
                            connection.bound = false;
                            connection.state = 2;
                        }

                        this.connections.remove(serviceKey);
                    }

                    return true;
                }
            case 1:
                // Report a connection still stuck in state 3 as disconnected
                synchronized (this.connections) {
                    ServiceKey serviceKey = (ServiceKey)msg.obj;
                    TrackedServiceConnection connection = this.connections.get(serviceKey);
                    if (connection != null && connection.state == 3) {
                        String.valueOf(serviceKey).length();
                        new Exception();
                        // The reported name prefers the connection's own component, then the
                        // key's, and finally a name built from the key's package and "unknown".
                        ComponentName serviceComponentName = connection.componentName;
                        if (serviceComponentName == null) {
                            serviceComponentName = serviceKey.componentName;
                        }

                        ComponentName disconnectedName = serviceComponentName;
                        if (serviceComponentName == null) {
                            disconnectedName = new ComponentName(serviceKey.packageName, "unknown");
                        }

                        // The timeout is reported through the connection's own
                        // onServiceDisconnected.
                        connection.onServiceDisconnected(disconnectedName);
                    }

                    return true;
                }
            default:
                // Any other what value is left unhandled by returning false.
                return false;
        }
    }
}
