package unnamed;

public final class CompositeMessage extends ActivityStateHolder<CompositeMessage, CompositeMessage.Builder> implements StatusSource {
    public static volatile Parser<CompositeMessage> PARSER;
    public static final CompositeMessage DEFAULT_INSTANCE = new CompositeMessage();
    public AccountSettings2 fieldA_;
    public AccountProfile fieldB_;
    public VoucherProtoMessage fieldC_;
    public int bitField0_;

    public static final class Builder extends ActivityStateHolder.ProtoBuilderBase<CompositeMessage, Builder> implements StatusSource {
        public Builder(MethodTypeTable table) {
            super(CompositeMessage.DEFAULT_INSTANCE);
        }
    }

    @Override // unnamed.ActivityStateHolder
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        Parser<CompositeMessage> parser;
        switch (MethodTypeTable.TABLE[i - 1]) {
            case 1:
                return new CompositeMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", "", ""};
                CompositeMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<CompositeMessage> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (CompositeMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new ActivityStateHolder.DefaultParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    static {
        ActivityStateHolder.defaultInstances.put(CompositeMessage.class, DEFAULT_INSTANCE);
    }
}
