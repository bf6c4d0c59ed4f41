/*
 * Builds the view holder for empty store rows, wrapping the inflated view and ignoring the parent.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

val emptyStoreItemFactory = { _: ViewGroup, view: View ->
    ItemViewHolder(view)
}
