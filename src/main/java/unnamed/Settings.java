/*
 * Defines the Settings data class with four int fields zzara to zzard, a boolean zzare, a float
 * zzarf and a bit field. Its one default instance is registered in er0.zzcdi by the static block
 * at class load. Its method e maps an operation index through ProtoSwitchMap.methodCases to one of
 * several results: a new instance, a builder, a zs0 built from the default instance and a field
 * table, the default instance, or a parser created once and kept in the volatile PARSER.
 */
package unnamed;

public final class Settings extends er0<Settings, Settings.Builder> implements StatusSource {
    public static volatile ws0<Settings> PARSER;
    public static final Settings DEFAULT_INSTANCE = new Settings();
    public int zzara;
    public int zzarb;
    public int zzarc;
    public int zzard;
    public boolean zzare;
    public float zzarf;
    public int bitField0;

    static {
        er0.zzcdi.put(Settings.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object e(int method, Object arg0, Object arg1) {
        switch (ProtoSwitchMap.methodCases[method - 1]) {
            case 1:
                return new Settings();
            case 2:
                return new Settings.Builder(null);
            case 3: {
                // Each int field name from zzara to zzard is followed by its own verifier
                // instance, while the boolean zzare and float zzarf entries have none.
                Object[] objects = {"", "zzara", FirstSettingsEnumVerifier.INSTANCE, "zzarb", SecondSettingsEnumVerifier.INSTANCE,
                        "zzarc", ThirdSettingsEnumVerifier.INSTANCE, "zzard", FourthSettingsEnumVerifier.INSTANCE, "zzare",
                        "zzarf"};
                Settings defaultInstance = Settings.DEFAULT_INSTANCE;
                return new zs0(defaultInstance,
                        "",
                        objects);
            }
            case 4:
                return Settings.DEFAULT_INSTANCE;
            case 5: {
                ws0<Settings> parser = Settings.PARSER;
                // Locking on Settings.class and re-reading PARSER keeps two racing threads from
                // each publishing a parser.
                if (parser == null) {
                    synchronized (Settings.class) {
                        parser = Settings.PARSER;
                        if (parser == null) {
                            parser = new er0.c<>(Settings.DEFAULT_INSTANCE);
                            Settings.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends er0.a<Settings, Settings.Builder> implements StatusSource {
        public Builder(ProtoSwitchMap marker) {
            super(Settings.DEFAULT_INSTANCE);
        }
    }
}
