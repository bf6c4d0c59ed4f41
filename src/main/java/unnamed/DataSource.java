package unnamed;

/**
 * A source whose data a callable reads when it is called.
 */
public class DataSource {
    public Object data;
}
