/*
 * Protobuf-lite message with one nested message type, both built on the same pattern: a registered
 * default instance, a builder seeded from it, and dynamicMethod, through which the protobuf
 * runtime asks for a new instance, a builder, the message info, the default instance or a parser.
 * ProtoRecord holds a payload and a ProtoRecordItem.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ProtoRecord extends GeneratedMessageLite<ProtoRecord, ProtoRecord.ProtoRecordBuilder> implements StatusSource {
    /**
     * Created on the first parser request in dynamicMethod and then shared; volatile so other
     * threads see it fully built.
     */
    public static volatile Parser<ProtoRecord> parser;
    /**
     * Shared empty message returned for the default-instance request and used to seed builders and
     * the parser.
     */
    public static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    public int size;
    public RecordPayload payload;
    public ProtoRecordItem item;
    public int bitField0;

    static {
        // Registers the default instance with the protobuf runtime as soon as the class loads.
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj2) {
        // ActivityStateMap.ordinalMap turns the MethodToInvoke ordinal into the case number; any
        // value outside 1 to 7 reaches default and throws.
        switch (ActivityStateMap.ordinalMap[i.ordinal()]) {
            case 1:
                return new ProtoRecord();
            case 2:
                return new ProtoRecordBuilder(null);
            case 3:
                Object[] objArr = {"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read into a local and re-read
                // under the class lock, so racing threads end up with a single parser.
                Parser<ProtoRecord> parser2 = parser;
                if (parser2 == null) {
                    synchronized (ProtoRecord.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ProtoRecordBuilder extends GeneratedMessageLite.Builder<ProtoRecord, ProtoRecordBuilder> implements StatusSource {
        /**
         * The argument is ignored; every builder starts from DEFAULT_INSTANCE.
         */
        public ProtoRecordBuilder(ActivityStateMap methodTypeTable) {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * Nested message held by ProtoRecord.item, with its own default instance, parser and builder
     * handled the same way as the outer class.
     */
    public static final class ProtoRecordItem extends GeneratedMessageLite<ProtoRecordItem, ProtoRecordItem.ProtoRecordItemBuilder> implements StatusSource {
        public static volatile Parser<ProtoRecordItem> parser;
        public static final ProtoRecordItem DEFAULT_INSTANCE = new ProtoRecordItem();
        public int count;
        public boolean enabled;
        public AccountSettings2 value;
        public boolean active;
        public int bitField0;

        static {
            GeneratedMessageLite.registerDefaultInstance(ProtoRecordItem.class, DEFAULT_INSTANCE);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj2) {
            switch (ActivityStateMap.ordinalMap[i.ordinal()]) {
                case 1:
                    return new ProtoRecordItem();
                case 2:
                    return new ProtoRecordItemBuilder(null);
                case 3:
                    // Same scheme as the outer message info, with EnumTypeVerifier.INSTANCE as the
                    // third entry of the array.
                    Object[] objArr = {"", "", EnumTypeVerifier.INSTANCE, "", "", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Same double-checked creation as the outer parser, locked on
                    // ProtoRecordItem.class.
                    Parser<ProtoRecordItem> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (ProtoRecordItem.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class ProtoRecordItemBuilder extends GeneratedMessageLite.Builder<ProtoRecordItem, ProtoRecordItemBuilder> implements StatusSource {
            /**
             * Also ignores its argument and starts from the nested DEFAULT_INSTANCE.
             */
            public ProtoRecordItemBuilder(ActivityStateMap methodTypeTable) {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
