/*
 * Builder for ItemMessageList messages that starts from the type's default instance.
 */
package unnamed;

public final class ProtoBuilder extends GeneratedMessageBuilder<ItemMessageList, ProtoBuilder> implements MessageSchemaProvider {
    public ProtoBuilder() {
        super(ItemMessageList.DEFAULT_INSTANCE);
    }
}
