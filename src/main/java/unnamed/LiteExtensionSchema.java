/*
 * Extension schema for GeneratedMessageLite extension descriptors; each method first casts the map
 * entry's key to a descriptor, so a key of another type fails with ClassCastException before
 * anything else runs.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class LiteExtensionSchema extends ExtensionSchema<GeneratedMessageLite.ExtensionDescriptor> {
    @Override
    public final int computeMessageSize(Map.Entry<?, ?> entry) {
        GeneratedMessageLite.ExtensionDescriptor descriptor = ((GeneratedMessageLite.ExtensionDescriptor) entry.getKey());
        throw new NoSuchMethodError();
    }

    @Override
    public final void writeTo(CodedWriter writer, Map.Entry<?, ?> entry) throws IOException {
        GeneratedMessageLite.ExtensionDescriptor descriptor = ((GeneratedMessageLite.ExtensionDescriptor) entry.getKey());
        throw new NoSuchMethodError();
    }
}
