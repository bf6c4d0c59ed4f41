/*
 * Builder for TypeMessage that starts from TypeMessage's default instance.
 */
package unnamed;

public final class RecordBuilder2
    extends GeneratedMessageBuilder<TypeMessage, RecordBuilder2>
    implements MessageSchemaProvider {

    public RecordBuilder2(ResponseExtension builderParent) {
        super(TypeMessage.DEFAULT_INSTANCE);
    }
}
