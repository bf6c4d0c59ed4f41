/*
 * Keeps the LocationAvailability value given at construction and passes that same value to every
 * listener the ListenerHolder hands over.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

/**
 * Delivers one availability snapshot to each callback it is given. onNotifyListenerFailed needs no cleanup.
 */
public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier
{
    public final LocationAvailability availability;

    public LocationAvailabilityNotifier(LocationAvailability availability)
    {
        this.availability = availability;
    }

    @Override
    public final void onNotifyListenerFailed()
    {
    }

    /**
     * The listener must be a LocationCallback, or the cast throws ClassCastException.
     */
    @Override
    public final void notifyListener(Object obj)
    {
        ((LocationCallback)obj).onLocationAvailability(availability);
    }
}
