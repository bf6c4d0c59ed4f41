package unnamed;

/**
 * The key a conditional runnable is checked by.
 */
public class mh4 {
}
