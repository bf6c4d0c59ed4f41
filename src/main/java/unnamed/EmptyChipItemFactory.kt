/*
 * Builds the view holder for empty chip rows, wrapping the inflated view and ignoring the parent.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

val emptyChipItemFactory = { _: ViewGroup, view: View ->
    ItemViewHolder(view)
}
