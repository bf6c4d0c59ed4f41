/*
 * Protobuf-lite message types: CacheMessage holds four object fields, two of them the nested types
 * declared here; ItemListMessage holds a repeated list of ValueMessage; ValueMessage holds a float
 * and a string; and NestedMessage holds one ValueMessage. Each type creates and registers its
 * default instance in a static block. The protobuf runtime then drives each type through
 * dynamicMethod, whose case number comes from ActivityStateMap.ordinalMap indexed by the
 * MethodToInvoke ordinal. Every builder starts from its type's default instance, and every parser
 * is created lazily once and then shared.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class CacheMessage extends GeneratedMessageLite<CacheMessage, CacheMessage.MessageBuilder> implements StatusSource {
    public static final CacheMessage DEFAULT_INSTANCE;
    public static volatile Parser<CacheMessage> parser;
    public int bitField0;
    /**
     * The four sub-message fields stay null until they are set.
     */
    public AccountProfile firstMessage;
    public ItemListMessage fourthMessage;
    public NestedMessage thirdMessage;
    public ProfileSection secondMessage;

    /**
     * Wraps a repeated ValueMessage field; case 3 passes ValueMessage.class in the object array,
     * which matches the element type of items.
     */
    public static final class ItemListMessage extends GeneratedMessageLite<ItemListMessage, ItemListMessage.ItemListMessageBuilder> implements StatusSource {
        public static final ItemListMessage DEFAULT_INSTANCE;
        public static volatile Parser<ItemListMessage> parser;
        /**
         * Starts as the shared immutable empty list from emptyProtobufList, so a fresh instance
         * has no elements and no list allocation.
         */
        public Internal.ProtobufList<ValueMessage> items;

        public static final class ItemListMessageBuilder extends GeneratedMessageLite.Builder<ItemListMessage, ItemListMessageBuilder> implements StatusSource {
            /**
             * The argument is unused, and dynamicMethod passes null; the builder always starts
             * from DEFAULT_INSTANCE.
             */
            public ItemListMessageBuilder(ActivityStateMap table) {
                super(ItemListMessage.DEFAULT_INSTANCE);
            }
        }

        static {
            // The default instance must exist and be registered before any builder, parser or case
            // 4 call, because all of them read DEFAULT_INSTANCE.
            ItemListMessage itemListMessage = new ItemListMessage();
            DEFAULT_INSTANCE = itemListMessage;
            GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, itemListMessage);
        }

        public ItemListMessage() {
            // The raw-type cast only adjusts the generic type; nothing is converted at run time.
            this.items = (Internal.ProtobufList<ValueMessage>) (Internal.ProtobufList) emptyProtobufList();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj2) {
            // The switch value is not the raw ordinal: ordinalMap translates each MethodToInvoke
            // ordinal into the case numbers 1 to 7 below, and any other value throws
            // UnsupportedOperationException.
            switch (ActivityStateMap.ordinalMap[i.ordinal()]) {
                case 1:
                    return new ItemListMessage();
                case 2:
                    return new ItemListMessageBuilder(null);
                case 3:
                    // Builds the reflective field layout from the default instance, an info string
                    // and the object array.
                    return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ValueMessage.class});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Double-checked locking on the volatile field: the first caller creates the
                    // parser under the class lock, and later callers return the same instance
                    // without locking.
                    Parser parser = ItemListMessage.parser;
                    if (parser == null) {
                        synchronized (ItemListMessage.class) {
                            parser = ItemListMessage.parser;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                ItemListMessage.parser = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    // Always returns 1, and case 7 returns null, so nothing per instance is
                    // recorded.
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Leaf message holding a float ratio and a string text.
     */
    public static final class ValueMessage extends GeneratedMessageLite<ValueMessage, ValueMessage.ValueMessageBuilder> implements StatusSource {
        public static final ValueMessage DEFAULT_INSTANCE;
        public static volatile Parser<ValueMessage> parser;
        public int bitField0;
        public float ratio;
        public String text;

        public static final class ValueMessageBuilder extends GeneratedMessageLite.Builder<ValueMessage, ValueMessageBuilder> implements StatusSource {
            public ValueMessageBuilder(ActivityStateMap table) {
                super(ValueMessage.DEFAULT_INSTANCE);
            }
        }

        static {
            ValueMessage valueMessage = new ValueMessage();
            DEFAULT_INSTANCE = valueMessage;
            GeneratedMessageLite.registerDefaultInstance(ValueMessage.class, valueMessage);
        }

        public ValueMessage() {
            // text starts as the empty string rather than null, so a fresh message never yields a
            // null text.
            this.text = "";
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj2) {
            // Uses the same case numbering as the other types; only the object array in case 3
            // differs.
            switch (ActivityStateMap.ordinalMap[i.ordinal()]) {
                case 1:
                    return new ValueMessage();
                case 2:
                    return new ValueMessageBuilder(null);
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Same lazy parser creation as in the other types, this time locked on
                    // ValueMessage.class.
                    Parser parser = ValueMessage.parser;
                    if (parser == null) {
                        synchronized (ValueMessage.class) {
                            parser = ValueMessage.parser;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                ValueMessage.parser = parser;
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

    /**
     * Builder for the outer message; like the nested builders, it ignores its argument and starts
     * from CacheMessage.DEFAULT_INSTANCE.
     */
    public static final class MessageBuilder extends GeneratedMessageLite.Builder<CacheMessage, MessageBuilder> implements StatusSource {
        public MessageBuilder(ActivityStateMap table) {
            super(CacheMessage.DEFAULT_INSTANCE);
        }
    }

    /**
     * Wraps a single ValueMessage field that stays null until it is set; apart from the object
     * array in case 3, its dynamicMethod matches the other types.
     */
    public static final class NestedMessage extends GeneratedMessageLite<NestedMessage, NestedMessage.NestedMessageBuilder> implements StatusSource {
        public static final NestedMessage DEFAULT_INSTANCE;
        public static volatile Parser<NestedMessage> parser;
        public int bitField0;
        public ValueMessage value;

        public static final class NestedMessageBuilder extends GeneratedMessageLite.Builder<NestedMessage, NestedMessageBuilder> implements StatusSource {
            public NestedMessageBuilder(ActivityStateMap table) {
                super(NestedMessage.DEFAULT_INSTANCE);
            }
        }

        static {
            NestedMessage nestedMessage = new NestedMessage();
            DEFAULT_INSTANCE = nestedMessage;
            GeneratedMessageLite.registerDefaultInstance(NestedMessage.class, nestedMessage);
        }

        /**
         * No field needs an initial value here: value stays null and bitField0 stays zero.
         */
        public NestedMessage() {
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj2) {
            switch (ActivityStateMap.ordinalMap[i.ordinal()]) {
                case 1:
                    return new NestedMessage();
                case 2:
                    return new NestedMessageBuilder(null);
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Once published through the volatile field, this parser is returned to every
                    // later caller without taking the lock.
                    Parser parser = NestedMessage.parser;
                    if (parser == null) {
                        synchronized (NestedMessage.class) {
                            parser = NestedMessage.parser;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                NestedMessage.parser = parser;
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

    static {
        // Creating and registering the default at class load means DEFAULT_INSTANCE is set before
        // dynamicMethod can run on any instance.
        CacheMessage cacheMessage = new CacheMessage();
        DEFAULT_INSTANCE = cacheMessage;
        GeneratedMessageLite.registerDefaultInstance(CacheMessage.class, cacheMessage);
    }

    public CacheMessage() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj2) {
        // Case 1 returns a fresh mutable instance and case 2 a new builder; cases 3 to 7 follow
        // the same pattern as the nested types.
        switch (ActivityStateMap.ordinalMap[i.ordinal()]) {
            case 1:
                return new CacheMessage();
            case 2:
                return new MessageBuilder(null);
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = CacheMessage.parser;
                if (parser == null) {
                    synchronized (CacheMessage.class) {
                        parser = CacheMessage.parser;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            CacheMessage.parser = parser;
                        }
                    }
                }
                // The same parser instance is shared by all threads for the life of the class.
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
