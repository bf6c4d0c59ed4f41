/*
 * Implements SettingsSource and holds one mutable ConfigValue field.
 */
package unnamed;

public class SettingsHolder implements SettingsSource {
   public ConfigValue config;
}
