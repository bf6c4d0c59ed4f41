/*
 * Runnable that first calls prepare on the EventService's processor, then either clears or sets
 * the held conditional property for the given app metadata, choosing by the property's nested
 * value.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzp;

public final class ConditionalTask implements Runnable {
    public final EventService service;
    public final zzab property;
    public final zzp appMetadata;

    public ConditionalTask(EventService im, zzab zzabVar, zzp zzpVar) {
        this.service = im;
        this.property = zzabVar;
        this.appMetadata = zzpVar;
    }

    @Override
    public final void run() {
        service.processor.prepare();
        // A null from p.b() selects clearing; any non-null value selects setting.
        if (this.property.p.b() == null) {
            service.processor.clearConditionalProperty(property, appMetadata);
        } else {
            service.processor.setConditionalProperty(property, appMetadata);
        }
    }
}
