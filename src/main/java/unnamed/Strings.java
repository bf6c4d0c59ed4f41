/*
 * Tests whether a string is null or empty after trimming whitespace.
 */
package unnamed;

import java.util.regex.Pattern;

public class Strings {
    static {
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    public static boolean isBlank(final String str) {
        return str == null || str.trim().isEmpty();
    }
}
