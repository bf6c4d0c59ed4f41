/*
 * Runnable that, while holding the owner's lock, clears the binding flag. Unless the client is
 * already connected, it stores the given connection result, notifies, and starts monitoring.
 */
package unnamed;

public final class ServiceConnectedTask implements Runnable
{
    public final ServiceHolder owner;
    public final ConnectionResult2 connection;

    public ServiceConnectedTask(ServiceHolder outer, ConnectionResult2 connection)
    {
        owner = outer;
        this.connection = connection;
    }

    @Override
    public final void run()
    {
        synchronized ( owner )
        {
            owner.binding = false;
            // If the client is already connected, it keeps its current connection and this result
            // is dropped.
            if ( !owner.serviceConnection.isConnected() ) {
                owner.serviceConnection.holder.getLogger().info.log( "Connected to remote service" );
                ServiceClient connectionFuture = owner.serviceConnection;
                ConnectionResult2 connectionResult = connection;
                // Pending work is cancelled before the new connection is stored, and
                // notifyConnected runs before startMonitoring.
                connectionFuture.cancelPending();
                Checks.checkNotNull( connectionResult );
                connectionFuture.connection = connectionResult;
                connectionFuture.notifyConnected();
                connectionFuture.startMonitoring();
            }
        }
    }
}
