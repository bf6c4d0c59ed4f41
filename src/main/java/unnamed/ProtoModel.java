/*
 * Protobuf-lite message with a presence bit field and start and end times. The static initializer
 * registers DEFAULT_INSTANCE with GeneratedMessageLite, and the runtime then calls dynamicMethod
 * to get new instances, builders, message info, the default instance and the parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProtoModel extends GeneratedMessageLite<ProtoModel, ProtoModel.Builder> implements MessageLiteOrBuilder {
    public static final ProtoModel DEFAULT_INSTANCE = new ProtoModel();
    public static volatile Parser<ProtoModel> PARSER;
    public int bitField0;
    public long startTime;
    public long endTime;
    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoModel.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoModel, ProtoModel.Builder> implements MessageLiteOrBuilder {

        /**
         * Every builder starts from DEFAULT_INSTANCE, whatever argument is passed.
         */
        public Builder(ActivityStateMap switchMap) {
            super(ProtoModel.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj2) {
        // ordinalMap turns the MethodToInvoke ordinal into the case number; a value with no case
        // throws UnsupportedOperationException.
        switch (ActivityStateMap.ordinalMap[i.ordinal()]) {
            case 1:
                return new ProtoModel();
            case 2:
                return new ProtoModel.Builder(null);
            case 3:
                Object[] fieldInfo = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read outside the lock and again
                // inside it, so concurrent callers create at most one parser and all return it.
                Parser<ProtoModel> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoModel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
