package unnamed;

/**
 * The reference a reference holder keeps.
 */
public class ct4 {
}
