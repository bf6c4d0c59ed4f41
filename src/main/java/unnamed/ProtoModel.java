package unnamed;

public final class ProtoModel extends LiteMessage<ProtoModel, ProtoModel.Builder> implements LiteMessageOrBuilder {
    public static final ProtoModel DEFAULT_INSTANCE = new ProtoModel();
    public static volatile MessageParser<ProtoModel> PARSER;
    public int bitField0;
    public long startTime;
    public long endTime;
    static {
        LiteMessage.defaultInstanceMap.put(ProtoModel.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends LiteMessage.Builder<ProtoModel, ProtoModel.Builder> implements LiteMessageOrBuilder {

        public Builder(MethodSwitchMap switchMap) {
            super(ProtoModel.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (MethodSwitchMap.ordinals[i - 1]) {
            case 1:
                return new ProtoModel();
            case 2:
                return new ProtoModel.Builder(null);
            case 3:
                Object[] fieldInfo = {"", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<ProtoModel> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoModel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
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
}
