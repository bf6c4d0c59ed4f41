/*
 * Mutable holder mapping each string key to a list of strings.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StringListHolder {
    public Map<String, List<String>> values = new HashMap();
}
