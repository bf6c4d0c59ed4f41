package unnamed;

/**
 * The data read from a source.
 */
public class DataResult {
    public final Object data;

    public DataResult(Object data) {
        this.data = data;
    }
}
