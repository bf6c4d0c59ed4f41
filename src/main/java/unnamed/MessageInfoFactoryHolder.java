/*
 * Builds the message-info factory for protobuf schemas as a composite of the generated-info
 * factory and, second in order, a descriptor-based factory found by reflection. When that lookup
 * fails for any reason the empty factory stands in, so construction still completes.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class MessageInfoFactoryHolder implements ProtoSchemaFactory {
    public static final ProtoMessageInfoFactory DEFAULT_FACTORY = new EmptyMessageInfoFactory();
    public final ProtoMessageInfoFactory messageInfoFactory;

    public MessageInfoFactoryHolder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ProtoMessageInfoFactory[] factories = new ProtoMessageInfoFactory[2];
        factories[0] = GeneratedInfoFactory.INSTANCE;
        ProtoMessageInfoFactory descriptorFactory;
        // Use the descriptor-based factory when it is on the classpath.
        try {
            // getInstance is static, hence the null receiver; a missing class or method throws and
            // lands in the catch below.
            descriptorFactory = (ProtoMessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            descriptorFactory = DEFAULT_FACTORY;
        }
        factories[1] = descriptorFactory;
        CompositeInfoFactory composite = new CompositeInfoFactory(factories);
        // The composite was just created, so this check only enforces the field's non-null rule.
        ProtoInternal.checkNotNull(composite, "messageInfoFactory");
        messageInfoFactory = composite;
    }
}
