/*
 * Checks whether a list item is a Store, so the adapter picks the store row view type.
 */
package unnamed

import com.brisarix.mypoint.entity.Store

val storeItemPredicate = { item: Any ->
    item is Store
}
