/*
 * Builds ExperimentMessage values starting from its DEFAULT_INSTANCE, and also serves as a
 * MessageSchemaProvider.
 */
package unnamed;

public final class ExperimentMessageBuilder extends BaseBuilder<ExperimentMessage, ExperimentMessageBuilder> implements MessageSchemaProvider {

    public ExperimentMessageBuilder(ProtoReader reader) {
        super(ExperimentMessage.DEFAULT_INSTANCE);
    }

    public ExperimentMessageBuilder() {
        super(ExperimentMessage.DEFAULT_INSTANCE);
    }
}
