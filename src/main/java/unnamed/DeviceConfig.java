/*
 * A message type built on the er0 base. It keeps one shared default instance, registered in
 * er0.zzcdi when the class loads, and an e dispatcher that, keyed through on0.a, creates a new
 * instance or builder, returns a zs0 built from the default instance, returns the default instance
 * itself, or returns a lazily created parser. The nested Options type follows the same pattern,
 * and both builders start from their own class's default instance.
 */
package unnamed;

public final class DeviceConfig extends er0<DeviceConfig, DeviceConfig.DeviceConfigBuilder> implements ns0
{
    public static volatile ws0<DeviceConfig> PARSER;
    public static final DeviceConfig DEFAULT_INSTANCE = new DeviceConfig();
    public int zzaji;
    public nn0 zzajj;
    public Options zzako;
    public int zzf;
    
    @Override
    public final Object e(final int n, final Object o, final Object o2) {
        // The code n goes through on0.a at n - 1, so n counts from 1; any mapped value not listed
        // below throws UnsupportedOperationException.
        switch (on0.a[n - 1]) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                return new DeviceConfig();
            }
            case 2: {
                return new DeviceConfigBuilder(null);
            }
            case 3: {
                return new zs0(DeviceConfig.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case 4: {
                return DeviceConfig.DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // read again under the class lock, so only one er0.c parser is ever stored even
                // when threads race here.
                ws0<DeviceConfig> parser = DeviceConfig.PARSER;
                if (parser == null) {
                    synchronized (DeviceConfig.class) {
                        parser = DeviceConfig.PARSER;
                        if (parser == null) {
                            parser = new er0.c<>(DeviceConfig.DEFAULT_INSTANCE);
                            DeviceConfig.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // Case 6 always answers the byte 1 and case 7 answers null, without looking at any
                // instance state.
                return (byte)1;
            }
            case 7: {
                return null;
            }
        }
    }
    
    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initialisers run in textual
        // order, so the map never receives null.
        er0.zzcdi.put(DeviceConfig.class, DEFAULT_INSTANCE);
    }
    
    public static final class DeviceConfigBuilder extends er0.a<DeviceConfig, DeviceConfigBuilder> implements ns0
    {
        /**
         * The on0 argument is unused; the dispatcher passes null.
         */
        public DeviceConfigBuilder(final on0 ignored) {
            super(DeviceConfig.DEFAULT_INSTANCE);
        }
    }
    
    public static final class Options extends er0<Options, Options.OptionsBuilder> implements ns0
    {
        public static volatile ws0<Options> PARSER;
        public static final Options DEFAULT_INSTANCE = new Options();
        public int zzajl;
        public boolean zzajm;
        public tl0 zzajn;
        public boolean zzajx;
        public hm0 zzakq;
        public int zzf;
        
        @Override
        public final Object e(final int n, final Object o, final Object o2) {
            switch (on0.a[n - 1]) {
                default: {
                    throw new UnsupportedOperationException();
                }
                case 1: {
                    return new Options();
                }
                case 2: {
                    return new OptionsBuilder(null);
                }
                case 3: {
                    return new zs0(Options.DEFAULT_INSTANCE, "", new Object[] { "", "", wn0.a, "", "", "", "" });
                }
                case 4: {
                    return Options.DEFAULT_INSTANCE;
                }
                case 5: {
                    // Same lazy parser creation as the outer class, but it locks on Options.class,
                    // so the two parsers are created under separate locks.
                    ws0<Options> parser = Options.PARSER;
                    if (parser == null) {
                        synchronized (Options.class) {
                            parser = Options.PARSER;
                            if (parser == null) {
                                parser = new er0.c<>(Options.DEFAULT_INSTANCE);
                                Options.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6: {
                    return (byte)1;
                }
                case 7: {
                    return null;
                }
            }
        }
        
        static {
            // Registers the Options default instance, already assigned above, in the same shared
            // map.
            er0.zzcdi.put(Options.class, DEFAULT_INSTANCE);
        }
        
        public static final class OptionsBuilder extends er0.a<Options, OptionsBuilder> implements ns0
        {
            public OptionsBuilder(final on0 ignored) {
                super(Options.DEFAULT_INSTANCE);
            }
        }
    }
}
