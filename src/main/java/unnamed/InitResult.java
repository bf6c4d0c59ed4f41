package unnamed;

/**
 * The configuration an analytics listener fetches.
 */
public class InitResult {
}
