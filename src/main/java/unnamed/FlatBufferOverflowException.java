/*
 * I/O exception for running out of space in a flat byte array, built from a fixed message and a
 * cause.
 */
package unnamed;

import java.io.IOException;

public final class FlatBufferOverflowException extends IOException {
    public FlatBufferOverflowException(String message, Throwable cause) {
        // A null detail becomes "null" through String.valueOf and is appended; an empty detail
        // leaves the message ending in ": ".
        super(String.valueOf(message).length() != 0
                ? "CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(message))
                : new String("CodedOutputStream was writing to a flat byte array and ran out of space.: "), cause);
    }

    public FlatBufferOverflowException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
