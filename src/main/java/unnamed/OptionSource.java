package unnamed;

/**
 * The list type that IntegerOptionSource fixes to Integer values; it declares no members.
 */
public interface OptionSource<T> {
}
