package unnamed;

public final class ConfigMessage extends ActivityStateHolder<ConfigMessage, ConfigMessage.ConfigMessageBuilder> implements StatusSource {
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    public static volatile Parser<ConfigMessage> parser;
    public int bitField0;
    public AccountSettings2 firstMessage;
    public VoucherProtoMessage thirdMessage;
    public AccountProfile secondMessage;

    public static final class ConfigMessageBuilder extends ProtoBuilderBase<ConfigMessage, ConfigMessageBuilder> implements StatusSource {
        public ConfigMessageBuilder(MethodTypeTable table) {
            super(ConfigMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        ActivityStateHolder.defaultInstances.put(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (MethodTypeTable.methodIndex[i - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new ConfigMessageBuilder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = ConfigMessage.parser;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = ConfigMessage.parser;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            ConfigMessage.parser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
