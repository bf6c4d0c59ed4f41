package unnamed;

public final class ConfigProto extends ActivityStateHolder<ConfigProto, ConfigProto.ConfigProtoBuilder> implements StatusSource {
    public static final ConfigProto defaultInstance;
    public static volatile Parser<ConfigProto> parser;
    public ConfigDetail detail;
    public ConfigSettings settings;
    public int version;
    public int bitField;

    public static final class ConfigDetail extends ActivityStateHolder<ConfigDetail, ConfigDetail.ConfigDetailBuilder> implements StatusSource {
        public static final ConfigDetail defaultInstance;
        public static volatile Parser<ConfigDetail> parser;
        public boolean enabled;
        public DetailTags tags;
        public DetailOptions options;
        public int bitField;
        public int count;

        public static final class ConfigDetailBuilder extends ActivityStateHolder.ProtoBuilderBase<ConfigDetail, ConfigDetailBuilder> implements StatusSource {
            public ConfigDetailBuilder(MethodTypeTable table) {
                super(ConfigDetail.defaultInstance);
            }
        }

        static {
            ConfigDetail configDetail = new ConfigDetail();
            defaultInstance = configDetail;
            ActivityStateHolder.defaultInstanceMap.put(ConfigDetail.class, configDetail);
        }

        @Override
        public final Object dynamicMethod(int i, Object arg0, Object arg1) {
            switch (MethodTypeTable.ordinals[i - 1]) {
                case 1:
                    return new ConfigDetail();
                case 2:
                    return new ConfigDetailBuilder(null);
                case 3:
                    return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", EnumValueVerifier.INSTANCE, "", "", ""});
                case 4:
                    return defaultInstance;
                case 5:
                    Parser<ConfigDetail> result = parser;
                    if (result == null) {
                        synchronized (ConfigDetail.class) {
                            result = parser;
                            if (result == null) {
                                result = new ActivityStateHolder.DefaultParser<>(defaultInstance);
                                parser = result;
                            }
                        }
                    }
                    return result;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class ConfigProtoBuilder extends ActivityStateHolder.ProtoBuilderBase<ConfigProto, ConfigProtoBuilder> implements StatusSource {
        public ConfigProtoBuilder(MethodTypeTable table) {
            super(ConfigProto.defaultInstance);
        }
    }

    static {
        ConfigProto configProto = new ConfigProto();
        defaultInstance = configProto;
        ActivityStateHolder.defaultInstanceMap.put(ConfigProto.class, configProto);
    }

    @Override
    public final Object dynamicMethod(int i, Object arg0, Object arg1) {
        switch (MethodTypeTable.ordinals[i - 1]) {
            case 1:
                return new ConfigProto();
            case 2:
                return new ConfigProtoBuilder(null);
            case 3:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                Parser<ConfigProto> result = parser;
                if (result == null) {
                    synchronized (ConfigProto.class) {
                        result = parser;
                        if (result == null) {
                            result = new ActivityStateHolder.DefaultParser<>(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
