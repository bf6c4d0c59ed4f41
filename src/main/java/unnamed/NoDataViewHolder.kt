package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The row that says a month has no transactions (list_item_redeem_transaction_no_data). */
class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
