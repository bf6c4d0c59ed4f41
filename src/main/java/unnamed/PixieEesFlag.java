/*
 * Exposes a boolean measurement flag that defaults to false, created from a factory bound to the
 * measurement package's flag URI in the static initializer.
 */
package unnamed;

final public class PixieEesFlag implements MeasurementFlagProvider {

    public static final MeasurementFlag<Boolean> pixieEesFlag;

    static {
        MeasurementFlagFactory factory = new MeasurementFlagFactory(MeasurementFlagUris.forPackage("com.google.android.gms.measurement"));
        pixieEesFlag = factory.createBoolean("measurement.module.pixie.ees", false);
        factory.createLong("measurement.id.module.pixie.ees", 0L);
    }

    @Override
    public final boolean isEnabled() {
        // Reads the flag on every call rather than caching it.
        return pixieEesFlag.get();
    }

    @Override
    public final boolean isSupported() {
        // Always reports support, whatever the flag's value.
        return true;
    }
}
