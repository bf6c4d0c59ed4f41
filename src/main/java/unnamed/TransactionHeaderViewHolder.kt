package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.R

/** The month header above a month's transactions (list_item_transaction_header). */
class TransactionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val transactionHeader: TextView = itemView.findViewById(R.id.transactionHeader)!!
}
