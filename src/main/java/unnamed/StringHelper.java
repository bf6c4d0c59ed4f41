package unnamed;

/**
 * String building shared by library copies (AssetFileDescriptorFetcher: a message naming a Uri).
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
