/*
 * Checks whether a chip row item is an EmptyItem, so it gets the empty-row view type.
 */
package unnamed

val emptyChipItemPredicate = { item: Any -> item is EmptyItem }
