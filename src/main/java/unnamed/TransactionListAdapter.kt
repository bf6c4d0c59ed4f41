/*
 * Shows a mixed RecyclerView list of a monthly point chart header, transactions, string section
 * headers and an empty-state row. getItemViewType maps each item's runtime type to a layout id,
 * and onCreateViewHolder uses that id both to pick the holder class and as the layout to inflate.
 * onBindViewHolder then fills the holder that matches the item type.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.BarDataSet
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.OverallPointHistoryChartData
import com.brisarix.mypoint.entity.TransactionInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.Unit

class TransactionListAdapter(
    var currentDateCalendar: Calendar,
    private val onTransactionClick: ((TransactionInfo) -> Unit)?,
    private val onMonthDialogClick: () -> Unit,
    private val onPreMonthClick: () -> Unit,
    private val onNextMonthClick: () -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable; the adapter sends no change notification itself when this list changes.
     */
    @JvmField var items: MutableList<Any> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Layout ids double as view types, so a new item kind needs a branch here and a matching one
     * in onCreateViewHolder; strings and any other unmatched type get the header layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is TransactionInfo -> R.layout.list_item_redeem_transaction
            is OverallPointHistoryChartData -> R.layout.list_item_overall_point_chart_header
            is EmptyItem -> R.layout.list_item_redeem_transaction_no_data
            else -> R.layout.list_item_transaction_header
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is OverallPointHistoryChartData -> {
                (holder as? OverallPointChartViewHolder)?.apply {

                    // Shows the adapter's calendar, not the item: the literal word Tháng, then a
                    // two-digit month and a four-digit year.
                    tvCurrentMonth.text = SimpleDateFormat("'Tháng' MM/yyyy")
                        .format(this@TransactionListAdapter.currentDateCalendar.time)

                    with(chart.data) {
                        with(getDataSetByIndex(0) as BarDataSet) {
                            // A null or empty entry list clears the first data set, so bars from
                            // an earlier bind do not remain.
                            if (!item.barEntryList.isNullOrEmpty()) {
                                values = item.barEntryList?.toMutableList()

                                // When totalRewardInMonth is null, tvPoint shows "0".
                                tvPoint.text = item.totalRewardInMonth ?: "0"
                            } else {
                                values.clear()
                                tvPoint.text = "0"
                            }
                        }
                        // let the chart know its data has changed
                        notifyDataChanged()
                    }

                    // After the data recomputes itself, the chart is told to recalculate and is
                    // then redrawn.
                    chart.notifyDataSetChanged()

                    chart.invalidate()
                }
            }
            is TransactionInfo -> (holder as? TransactionViewHolder)?.apply {
                bind(item)
            }
            is String -> {
                (holder as? TransactionHeaderViewHolder)?.apply {
                    transactionHeader.text = item
                }
            }
            else -> {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        return when (viewType) {
            R.layout.list_item_redeem_transaction -> {
                // onTransactionClick may be null.
                TransactionViewHolder.create(parent, viewType, onTransactionClick)
            }
            R.layout.list_item_redeem_transaction_no_data -> {
                NoDataViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                )
            }
            R.layout.list_item_overall_point_chart_header -> {
                // The holder keeps the Calendar instance current at creation; reassigning
                // currentDateCalendar later does not reach existing holders.
                OverallPointChartViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false),
                    currentDateCalendar,
                    onMonthDialogClick,
                    onPreMonthClick,
                    onNextMonthClick,
                )
            }
            else -> {
                // Covers the header layout and any other view type.
                TransactionHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                )
            }
        }
    }

}
