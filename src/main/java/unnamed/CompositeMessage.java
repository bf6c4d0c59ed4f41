/*
 * Protobuf-lite message holding three nested message fields and an int bit field, with the
 * plumbing for building, parsing and the default instance. All runtime requests arrive through
 * dynamicMethod, which maps the requested operation through ActivityStateMap.ordinalMap to a case:
 * new instance, builder, schema info, default instance, parser, the byte 1 or null. The default
 * instance is registered with the protobuf runtime in the static initializer, and the parser is
 * created lazily once and shared.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class CompositeMessage extends GeneratedMessageLite<CompositeMessage, CompositeMessage.Builder> implements StatusSource {
    /**
     * Volatile so the unsynchronized fast path in dynamicMethod sees a fully published parser.
     */
    public static volatile Parser<CompositeMessage> PARSER;
    public static final CompositeMessage DEFAULT_INSTANCE = new CompositeMessage();
    public AccountSettings2 fieldA_;
    public AccountProfile fieldB_;
    public VoucherProtoMessage fieldC_;
    public int bitField0_;

    public static final class Builder extends GeneratedMessageLite.Builder<CompositeMessage, Builder> implements StatusSource {
        /**
         * The table argument is unused; every builder starts from DEFAULT_INSTANCE.
         */
        public Builder(ActivityStateMap table) {
            super(CompositeMessage.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj2) {
        Parser<CompositeMessage> parser;
        // Case numbers follow ActivityStateMap.ordinalMap, not the enum's own ordinals, so that
        // table decides which operation each case serves.
        switch (ActivityStateMap.ordinalMap[i.ordinal()]) {
            case 1:
                return new CompositeMessage();
            case 2:
                return new Builder(null);
            case 3:
                // Schema info is built against the default instance with the given object array.
                Object[] objArr = {"", "", "", ""};
                CompositeMessage defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Fast path: return the published parser without locking.
                Parser<CompositeMessage> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                // The lock plus a second null check ensures only one parser is created when
                // threads race.
                synchronized (CompositeMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                // Any operation the ordinal map does not route to cases 1 to 7 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registration at class load lets the protobuf runtime find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(CompositeMessage.class, DEFAULT_INSTANCE);
    }
}
