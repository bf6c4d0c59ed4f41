package unnamed;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

public final class LocationNotifier implements z60.b {
    public final Location location;

    public LocationNotifier(Location location) {
        this.location = location;
    }

    @Override
    public final void a(Object listener) {
        ((LocationListener) listener).onLocationChanged(this.location);
    }

    @Override
    public final void b() {
    }
}
