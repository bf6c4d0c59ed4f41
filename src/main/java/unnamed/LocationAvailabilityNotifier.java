package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

/**
 * Delivers one availability snapshot to each callback it is given. complete needs no cleanup.
 */
public final class LocationAvailabilityNotifier implements ListenerRegistry.LocationListener2
{
    public final LocationAvailability availability;

    public LocationAvailabilityNotifier(LocationAvailability availability)
    {
        this.availability = availability;
    }

    @Override
    public final void complete()
    {
    }

    /**
     * obj must be a LocationCallback, otherwise the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object obj)
    {
        ((LocationCallback)obj).onLocationAvailability(availability);
    }
}
