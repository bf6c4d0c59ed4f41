package unnamed

import android.view.View

/** The empty-list row (list_item_empty): its text is the layout's, so binding leaves it as it is. */
class EmptyViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {
    override fun bind(item: Any) {
        itemView.visibility = View.VISIBLE
    }
}
