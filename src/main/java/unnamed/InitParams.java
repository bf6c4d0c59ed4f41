package unnamed;

/**
 * What an analytics listener is given to fetch its configuration with.
 */
public class InitParams {
}
