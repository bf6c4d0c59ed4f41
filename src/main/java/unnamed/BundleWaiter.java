package unnamed;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.zzo;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Lets one thread block until another thread delivers a bundle through zza(Bundle).
 */
public final class BundleWaiter extends zzo {
    public final AtomicReference<Bundle> bundleRef = new AtomicReference<>();
    public boolean received;

    /**
     * Reads the "r" entry. A null bundle or a missing entry gives null, and a value of the wrong
     * type rethrows the ClassCastException.
     */
    public static final <T> T extractValue(Bundle bundle, Class<T> cls) {
        if (bundle == null) {
            return null;
        }
        Object obj = bundle.get("r");
        if (obj == null) {
            return null;
        }
        try {
            return cls.cast(obj);
        } catch (ClassCastException e) {
            String.format("Unexpected object type. Expected, Received: %s, %s", cls.getCanonicalName(),
                    obj.getClass().getCanonicalName());
            throw e;
        }
    }

    // Waits up to the given time for a bundle; returns null if interrupted.
    public final Bundle awaitBundle(long timeout) {
        Bundle bundle;
        synchronized (this.bundleRef) {
            // The received flag skips waiting when the bundle has already arrived, so an early
            // zza(Bundle) is not missed. After a timeout the current value is returned, possibly
            // null.
            if (!this.received) {
                try {
                    this.bundleRef.wait(timeout);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            bundle = this.bundleRef.get();
        }
        return bundle;
    }

    public final String awaitString(long timeout) {
        return extractValue(awaitBundle(timeout), String.class);
    }

    @Override
    public final void zza(Bundle bundle) {
        synchronized (this.bundleRef) {
            try {
                this.bundleRef.set(bundle);
                this.received = true;
            } finally {
                // Sits in finally so a waiting thread is always woken, even if setting the value
                // throws.
                this.bundleRef.notify();
            }
        }
    }
}
