package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Reports whether the message is initialized and its default instance.
 */
public interface StatusSource {
    boolean isInitialized();

    MessageLite getDefaultInstanceForType();
}
