package unnamed;

/**
 * What a result provider supplies.
 */
public class Snapshot {
}
