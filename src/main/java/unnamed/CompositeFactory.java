/*
 * Sends message-type lookups to an ordered array of xh1 factories. The first factory whose b
 * accepts the type wins, and a builds its result with that factory's a. The array order therefore
 * sets priority when several factories accept the same type.
 */
package unnamed;

public final class CompositeFactory implements xh1 {
    public xh1[] factories;

    public CompositeFactory(xh1... factories) {
        this.factories = factories;
    }

    @Override
    public final zh1 a(Class<?> messageType) {
        xh1[] candidates = this.factories;
        int count = candidates.length;

        for (int index = 0; index < count; ++index) {
            xh1 factory = candidates[index];
            if (factory.b(messageType)) {
                return factory.a(messageType);
            }
        }

        // Reached only when no factory accepts the type. The type's name is appended to the
        // message only when it is non-empty.
        String name = messageType.getName();
        String message;
        if (name.length() != 0) {
            message = "No factory is available for message type: ".concat(name);
        } else {
            message = new String("No factory is available for message type: ");
        }

        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean b(Class<?> messageType) {
        xh1[] candidates = this.factories;
        int count = candidates.length;

        for (int index = 0; index < count; ++index) {
            if (candidates[index].b(messageType)) {
                return true;
            }
        }

        return false;
    }
}
