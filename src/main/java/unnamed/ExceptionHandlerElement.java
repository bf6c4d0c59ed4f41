package unnamed;

/**
 * Every instance is built with the single shared KEY.
 */
public final class ExceptionHandlerElement extends xm4 {
    public static final Key KEY = new Key(null);

    public static final class Key implements cn4.b<ExceptionHandlerElement> {
        public Key(zo4 marker) {
        }
    }

    public ExceptionHandlerElement() {
        super(KEY);
    }
}
