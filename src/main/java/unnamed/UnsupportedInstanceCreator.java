/*
 * Allocator that refuses every request, throwing with the requested class in the message.
 */
package unnamed;

import com.google.gson.internal.UnsafeAllocator;

public class UnsupportedInstanceCreator extends UnsafeAllocator {
    @Override
    public <T> T newInstance(Class<T> cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }
}
