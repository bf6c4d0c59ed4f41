package unnamed;

/**
 * Holds a value and gives it in the form it is compared in.
 */
public interface ValueHolder {
    String normalizedValue();

    Object getValue();
}
