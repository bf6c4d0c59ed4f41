package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;

/**
 * Implementations build transports whose payloads of type T are turned into bytes by the given
 * transformer.
 */
public interface TransportFactory {
    /**
     * Creates a {@code Transport} to send events.
     *
     * <p>Send event type is defined by <code>clazz</code>.
     *
     * @param name transport identifier
     * @param clazz payload's class
     * @param encoding payload's encoding
     * @param transform payload's transformation
     * @param <T> payload type
     * @return Transport instance
     */
    <T> Transport<T> newTransport(
        String name, Class<T> clazz, Encoding encoding, Transformer<T, byte[]> transform);
}
