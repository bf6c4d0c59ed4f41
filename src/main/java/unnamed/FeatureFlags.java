package unnamed;

public final class FeatureFlags implements c81 {
    public static final p31<Boolean> androidIdDeleteFeature;

    @Override
    public final boolean zza() {
        return androidIdDeleteFeature.b();
    }

    static {
        // Both flags are registered under the measurement namespace. Only the first is kept in a
        // field.
        final n31 dev = new n31(h31.a("com.google.android.gms.measurement"));
        androidIdDeleteFeature = dev.b("measurement.androidId.delete_feature",
                true);
        // Registered with default false; its handle is not kept.
        dev.b("measurement.log_androidId_enabled", false);
    }
}
