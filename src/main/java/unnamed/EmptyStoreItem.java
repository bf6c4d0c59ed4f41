package unnamed;

/** The row a brand's store list shows when the brand has no store (list_item_empty_store). */
public final class EmptyStoreItem {
}
