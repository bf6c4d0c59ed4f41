/*
 * Protocol Buffers lite message holding a status and a voucher id. Its runtime behaviour comes
 * from dynamicMethod and one registered default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class VoucherProtoMessage extends GeneratedMessageLite<VoucherProtoMessage, VoucherProtoMessage.Builder> implements StatusSource {
    public static final VoucherProtoMessage DEFAULT_INSTANCE;
    public static volatile Parser<VoucherProtoMessage> PARSER;
    public int bitField0;
    public int status_;
    public int voucherId_;

    public VoucherProtoMessage() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VoucherProtoMessage, VoucherProtoMessage.Builder> implements StatusSource {
        /**
         * The argument is not used; every builder starts from DEFAULT_INSTANCE.
         */
        public Builder(ActivityStateMap unused) {
            super(VoucherProtoMessage.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        // The protobuf runtime requests operations by enum. ordinalMap maps each ordinal to a case
        // below, and any unmapped ordinal throws UnsupportedOperationException.
        switch (ActivityStateMap.ordinalMap[method.ordinal()]) {
            case 1:
                return new VoucherProtoMessage();
            case 2:
                return new Builder(null);
            case 3: {
                Object[] objects = {"", "", "", EnumTypeVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile field builds at most one parser, which
                // all callers share.
                Parser<VoucherProtoMessage> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (VoucherProtoMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case 6:
                // Reports the message as always initialized.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registering the default instance lets the runtime find it by class before any message is
        // built.
        VoucherProtoMessage voucherProtoMessage = new VoucherProtoMessage();
        DEFAULT_INSTANCE = voucherProtoMessage;
        GeneratedMessageLite.registerDefaultInstance(VoucherProtoMessage.class, voucherProtoMessage);
    }
}
