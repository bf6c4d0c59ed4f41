package unnamed;

import java.io.IOException;

/**
 * Operations on messages of type T live outside the message class; every method takes the message
 * it works on as its first argument.
 */
public interface MessageSchema<T> {

    public T newInstance();

    public boolean equals(T message, T other);

    public int hashCode(T message);

    public void mergeFrom(T message, T other);

    /** Get the serialized size of the message. */
    public int getSerializedSize(T message);

    /**
     * Serializes the given message using the given {@link CodedWriter}.
     */
    public void writeTo(T message, CodedWriter writer) throws IOException;

    /**
     * Parses fields from the given part of the byte array into the message.
     */
    public void mergeFrom(T message, byte[] data, int offset, int limit, ParseState state)
            throws IOException;

    public void makeImmutable(T message);

    public boolean isInitialized(T message);
}
