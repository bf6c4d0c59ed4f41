package unnamed;

/**
 * A group of ranked items, which a value comparator orders.
 */
public class ItemGroup {
}
