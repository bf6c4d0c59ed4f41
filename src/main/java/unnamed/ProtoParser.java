/*
 * Parses a byte array into a ParsedMessage. It takes the message returned by
 * defaultInstance.dispatch(4, …), merges the bytes into it through the SchemaRegistry schema and
 * makes it immutable. Then it checks that the message is initialized. Merge failures and an
 * uninitialized result are all raised as BaseException.
 */
package unnamed;

import java.io.IOException;

public final class ProtoParser implements ParserFactory
{
    public static final ParserFactory DEFAULT_INSTANCE;
    
    static {
        DEFAULT_INSTANCE = new ProtoParser();
    }
    
    public final Object parseFrom(final byte[] array) throws BaseException {
        final LiteMessage message = (LiteMessage)ParsedMessage.defaultInstance.dispatch(4, null, null);
        try {
            SchemaRegistry.instance.schemaFor(message).mergeFrom(message, array, 0, array.length, new DecodeRegisters());
            SchemaRegistry.instance.schemaFor(message).makeImmutable(message);
            if (message.memoizedState != 0) {
                throw new RuntimeException();
            }
        }
        catch (IOException ex) {
            // An IOException that wraps a BaseException is rethrown as that cause; any other
            // IOException becomes a new BaseException with the same message.
            if (ex.getCause() instanceof BaseException) {
                throw (BaseException)ex.getCause();
            }
            throw new BaseException(ex.getMessage());
        }
        catch (IndexOutOfBoundsException ex2) {
            // Reading past the end of the array is reported as a truncated message.
            throw BaseException.truncatedMessage();
        }
        boolean initialized = true;
        // A byte of 1 skips the check, 0 fails it, and any other value runs isInitialized and
        // passes the outcome to dispatch(2, …).
        final byte memoized = (Byte)message.dispatch(1, null, null);
        if (memoized != 1) {
            if (memoized == 0) {
                initialized = false;
            }
            else {
                initialized = SchemaRegistry.instance.schemaFor(message).isInitialized(message);
                message.dispatch(2, initialized ? message : null, null);
            }
        }
        if (!initialized) {
            final RuntimeException ex = new NotInitializedException();
            throw new BaseException(ex.getMessage());
        }
        return (ParsedMessage)message;
    }
}
