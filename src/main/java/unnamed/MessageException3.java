package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Exception that carries only a message, passed unchanged to InvalidProtocolBufferException.
 */
public final class MessageException3 extends InvalidProtocolBufferException {
    public MessageException3(String message) {
        super(message);
    }
}
