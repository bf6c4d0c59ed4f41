package unnamed;

/**
 * The empty number list that a protobuf-lite message starts its repeated enum field with.
 */
public final class UnknownFieldHolder implements IntegerOptionSource {
    public static final IntegerOptionSource EMPTY = new UnknownFieldHolder();
}
