/*
 * Checks whether a list item is a Category, so the adapter picks the category chip view type.
 */
package unnamed

import com.brisarix.mypoint.entity.Category

val categoryPredicate = { item: Any ->
    item is Category
}
