/*
 * Protobuf-lite message holding a version, a bit field and two submessages. One of them,
 * ConfigDetail, is nested here with its own flag, count, tags, options and bit field. Each class
 * builds its single default instance in a static block and registers it. The runtime then drives
 * the class through dynamicMethod, which maps the requested operation through
 * ActivityStateMap.ordinalMap to a case number. Both builders start from their class's default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ConfigProto extends GeneratedMessageLite<ConfigProto, ConfigProto.ConfigProtoBuilder> implements StatusSource {
    public static final ConfigProto defaultInstance;
    /**
     * Volatile, so a parser published under the lock below is seen fully built by threads that
     * read it without taking the lock.
     */
    public static volatile Parser<ConfigProto> parser;
    public ConfigDetail detail;
    public ConfigSettings settings;
    public int version;
    public int bitField;

    public static final class ConfigDetail extends GeneratedMessageLite<ConfigDetail, ConfigDetail.ConfigDetailBuilder> implements StatusSource {
        public static final ConfigDetail defaultInstance;
        public static volatile Parser<ConfigDetail> parser;
        public boolean enabled;
        public DetailTags tags;
        public DetailOptions options;
        public int bitField;
        public int count;

        public static final class ConfigDetailBuilder extends GeneratedMessageLite.Builder<ConfigDetail, ConfigDetailBuilder> implements StatusSource {
            /**
             * Every builder starts from the shared default instance, so a new builder has all
             * fields at their defaults.
             */
            public ConfigDetailBuilder(ActivityStateMap table) {
                super(ConfigDetail.defaultInstance);
            }
        }

        static {
            // Runs once when the class loads. Registration lets the protobuf runtime find the
            // default by class, and case 4 below returns this same object.
            ConfigDetail configDetail = new ConfigDetail();
            defaultInstance = configDetail;
            GeneratedMessageLite.registerDefaultInstance(ConfigDetail.class, configDetail);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
            // The case number comes from the lookup table, not straight from the enum ordinal, so
            // the table must send each operation to the case written for it. Any table value
            // outside 1 to 7 reaches default and throws UnsupportedOperationException. Cases
            // return, in order: a fresh empty message, a builder, the message info, the shared
            // default, the parser, the byte 1, and null.
            switch (ActivityStateMap.ordinalMap[i.ordinal()]) {
                case 1:
                    return new ConfigDetail();
                case 2:
                    return new ConfigDetailBuilder(null);
                case 3:
                    return newMessageInfo(defaultInstance, "", new Object[]{"", "", EnumTypeVerifier.INSTANCE, "", "", ""});
                case 4:
                    return defaultInstance;
                case 5:
                    // Double-checked lazy creation. The field is read once without locking, and
                    // only when it is null does the code lock on the class and read it again.
                    // Concurrent first callers therefore share one parser built from the default
                    // instance.
                    Parser<ConfigDetail> result = parser;
                    if (result == null) {
                        synchronized (ConfigDetail.class) {
                            result = parser;
                            if (result == null) {
                                result = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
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

    public static final class ConfigProtoBuilder extends GeneratedMessageLite.Builder<ConfigProto, ConfigProtoBuilder> implements StatusSource {
        public ConfigProtoBuilder(ActivityStateMap table) {
            super(ConfigProto.defaultInstance);
        }
    }

    static {
        ConfigProto configProto = new ConfigProto();
        defaultInstance = configProto;
        GeneratedMessageLite.registerDefaultInstance(ConfigProto.class, configProto);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Same dispatch as ConfigDetail. Here the message info array has four entries and no enum
        // verifier.
        switch (ActivityStateMap.ordinalMap[i.ordinal()]) {
            case 1:
                return new ConfigProto();
            case 2:
                return new ConfigProtoBuilder(null);
            case 3:
                return newMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                Parser<ConfigProto> result = parser;
                if (result == null) {
                    synchronized (ConfigProto.class) {
                        result = parser;
                        if (result == null) {
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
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
