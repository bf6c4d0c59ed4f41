/*
 * Registers flags through a zzct built from the measurement package name. androidIdDeleteFeature
 * is created with key "measurement.androidId.delete_feature" and argument true, and zza returns
 * that flag's zzc() result.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzck;
import com.google.android.gms.internal.measurement.zzcn;
import com.google.android.gms.internal.measurement.zzct;
import com.google.android.gms.internal.measurement.zzix;

public final class FeatureFlags implements zzix {
    public static final zzcn<Boolean> androidIdDeleteFeature;

    @Override
    public final boolean zza() {
        return androidIdDeleteFeature.zzc();
    }

    static {
        final zzct dev = new zzct(zzck.zza("com.google.android.gms.measurement"));
        androidIdDeleteFeature = dev.zza("measurement.androidId.delete_feature",
                true);
        dev.zza("measurement.log_androidId_enabled", false);
    }
}
