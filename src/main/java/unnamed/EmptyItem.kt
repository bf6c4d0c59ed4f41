package unnamed

/** The row a list shows when it has nothing to show; adapters render it with list_item_empty. */
class EmptyItem
