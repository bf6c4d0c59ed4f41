/*
 * Builder for Settings messages that starts from Settings.DEFAULT_INSTANCE.
 */
package unnamed;

public final class SettingsBuilder extends GeneratedMessageBuilder<Settings, SettingsBuilder>
        implements MessageOrBuilder {
    public SettingsBuilder() {
        super(Settings.DEFAULT_INSTANCE);
    }
}
