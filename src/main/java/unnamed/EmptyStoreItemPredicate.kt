/*
 * Checks whether a store list item is an EmptyItem, so it gets the empty-row view type.
 */
package unnamed

val emptyStoreItemPredicate = { item: Any -> item is EmptyItem }
