/*
 * Protobuf-lite message with three object fields plus bitField0, handled by the runtime through
 * dynamicMethod. The default instance is created in its field initializer and registered in the
 * static block that follows, and both builders and the parser start from it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigMessage.ConfigMessageBuilder> implements StatusSource {
    /**
     * Textual order matters: this initializer runs before the static block, so registration sees
     * the created instance.
     */
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    public static volatile Parser<ConfigMessage> parser;
    public int bitField0;
    public AccountSettings2 firstMessage;
    public VoucherProtoMessage thirdMessage;
    public AccountProfile secondMessage;

    public static final class ConfigMessageBuilder extends GeneratedMessageLite.Builder<ConfigMessage, ConfigMessageBuilder> implements StatusSource {
        /**
         * Ignores its argument; dynamicMethod passes null.
         */
        public ConfigMessageBuilder(ActivityStateMap table) {
            super(ConfigMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj2) {
        // ordinalMap turns the MethodToInvoke ordinal into cases 1 to 7; any other value throws
        // UnsupportedOperationException.
        switch (ActivityStateMap.ordinalMap[i.ordinal()]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new ConfigMessageBuilder(null);
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Created at most once: the recheck inside the class lock stops two racing callers
                // from each building a parser.
                Parser parser = ConfigMessage.parser;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = ConfigMessage.parser;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
