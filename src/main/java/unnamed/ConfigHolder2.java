/*
 * Holds a two-level map of strings, outer key to inner key to value, by reference as passed in.
 */
package unnamed;

import java.util.Map;

public final class ConfigHolder2 {
    public final Map<String, Map<String, String>> values;

    public ConfigHolder2(Map<String, Map<String, String>> values) {
        this.values = values;
    }
}
