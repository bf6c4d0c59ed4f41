package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.brisarix.mypoint.R
import java.util.Calendar

/**
 * The chart row of the overall point history (list_item_overall_point_chart_header): the shown
 * month, whose label opens the month picker and whose arrows step a month back or forward, the
 * points earned in it and a bar per day. The adapter fills the chart's one data set.
 */
class OverallPointChartViewHolder(
    itemView: View,
    val currentDateCalendar: Calendar,
    onMonthDialogClick: () -> Unit,
    onPreMonthClick: () -> Unit,
    onNextMonthClick: () -> Unit,
) : RecyclerView.ViewHolder(itemView) {
    val tvCurrentMonth: TextView = itemView.findViewById(R.id.tvCurrentMonth)!!
    val tvPoint: TextView = itemView.findViewById(R.id.tvPoint)!!
    val chart: BarChart = itemView.findViewById(R.id.chart)!!

    init {
        chart.data = BarData(BarDataSet(mutableListOf<BarEntry>(), ""))
        tvCurrentMonth.setOnSafeClickListener { onMonthDialogClick() }
        itemView.findViewById<View>(R.id.btnPreviousMonth)!!.setOnSafeClickListener { onPreMonthClick() }
        itemView.findViewById<View>(R.id.btnNextMonth)!!.setOnSafeClickListener { onNextMonthClick() }
    }
}
