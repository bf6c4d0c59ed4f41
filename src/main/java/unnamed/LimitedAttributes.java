/*
 * Holds string attributes together with configured limits on their number and value length.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LimitedAttributes {
    public final Map<String, String> attributes = new HashMap();
    public final int maxAttributes;
    public final int maxValueLength;

    public LimitedAttributes(int maxAttributes, int maxValueLength) {
        this.maxAttributes = maxAttributes;
        this.maxValueLength = maxValueLength;
    }

    /**
     * Copies the map under the lock and wraps the copy, so callers get a read-only snapshot that
     * later changes do not affect.
     */
    public synchronized Map<String, String> getAttributes() {
        return Collections.unmodifiableMap(new HashMap(this.attributes));
    }

    /**
     * Trims first, then cuts to maxValueLength chars; with a limit of 4, "  abcdef " becomes
     * "abcd".
     */
    public String truncateValue(String value) {
        String trimmedValue = value.trim();
        return trimmedValue.length() > this.maxValueLength ? trimmedValue.substring(0, this.maxValueLength) : trimmedValue;
    }
}
