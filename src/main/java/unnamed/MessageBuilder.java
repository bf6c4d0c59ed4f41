/*
 * Builds MessageData messages starting from the shared default instance. Both constructors behave
 * the same, and the params argument is ignored.
 */
package unnamed;

public final class MessageBuilder extends GeneratedMessageBuilder<MessageData, MessageBuilder> implements MessageSchemaProvider {
    public MessageBuilder(MessageParams params) {
        super(MessageData.DEFAULT_INSTANCE);
    }

    public MessageBuilder() {
        super(MessageData.DEFAULT_INSTANCE);
    }
}
