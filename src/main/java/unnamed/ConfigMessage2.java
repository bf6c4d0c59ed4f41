/*
 * Lite protocol-buffer message whose dynamicMethod answers numbered operations: it creates new
 * instances and builders, returns schema info, the shared default instance, or a lazily created
 * parser. The static block registers DEFAULT_INSTANCE in GeneratedMessageLite.zzcdi, keyed by this
 * class, when the class is first loaded.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessageLite<ConfigMessage2, ConfigMessage2.Builder> implements StatusSource {
    public static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    /**
     * Volatile so that a parser published by the double-checked locking in case 5 is seen fully
     * built by other threads.
     */
    public static volatile Parser<ConfigMessage2> PARSER;
    public float scale;
    public int itemCount;
    public int maxItems;
    public boolean enabled;
    public boolean visible;
    public int version;
    public int flags;

    static {
        GeneratedMessageLite.zzcdi.put(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The caller's code i is treated as 1-based and mapped through ordinalMap; a mapped value
        // with no matching case ends in UnsupportedOperationException.
        switch (ActivityStateMap.ordinalMap[i - 1]) {
            case 1:
                return new ConfigMessage2();
            case 2:
                return new Builder(null);
            case 3:
                Object[] obj3 = {"", "", FieldType.a, "", FieldInfo.a, "", CheckValue.INSTANCE, "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        obj3);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<ConfigMessage2> parser = PARSER;
                if (parser == null) {
                    // The second read inside the lock keeps two racing threads from each creating
                    // their own parser; the first one stored wins.
                    synchronized (ConfigMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.ProtoBuilderBase<ConfigMessage2, Builder> implements StatusSource {
        /**
         * The ActivityStateMap argument is ignored; every builder starts from DEFAULT_INSTANCE.
         */
        public Builder(ActivityStateMap activityStateMap) {
            super(ConfigMessage2.DEFAULT_INSTANCE);
        }
    }
}
