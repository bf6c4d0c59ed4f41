/*
 * Loads the last seven days of check-in through CheckInViewModel and shows them in a horizontal
 * list with the streak above it. DayAdapter reads the activity's shared days list. Both view-model
 * results are observed in onCreate and each goes through startFlow: the list result to showDays,
 * the open result to showCheckIn. A successful check-in shows the reward and then calls loadDays
 * again, so the boxes and the streak come fresh from the server rather than being edited locally.
 */
package com.brisarix.mypoint.modules.account.checkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.CounterValue
import com.brisarix.mypoint.network.request.response.RewardOpportunityGetListResponse
import com.brisarix.mypoint.network.request.response.RewardOpportunityOpenResponse
import unnamed.CheckInViewModel
import unnamed.ScreenRoute

/**
 * Daily check-in: the last seven days (an open box for a day checked in, a closed one otherwise,
 * today's marked), the run of days in a row, and the button that checks in for today and tells
 * the points won.
 */
class CheckInActivity : BaseActivity() {
    private val viewModel: CheckInViewModel by viewModels()
    /**
     * Owned by the activity and read by DayAdapter; showDays empties and refills it in place, so
     * the adapter must be told of each change.
     */
    private val days = mutableListOf<CounterValue>()
    private val adapter = DayAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_in)
        setTitleText(getString(R.string.check_in_title))
        findViewById<RecyclerView>(R.id.rvCheckInDays)!!.apply {
            layoutManager = LinearLayoutManager(this@CheckInActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@CheckInActivity.adapter
        }
        findViewById<Button>(R.id.btnCheckIn)!!.setOnClickListener { checkIn() }
        // The payload is cast to the response class of its call; a null payload stays null, and
        // showDays then treats it as an error.
        viewModel.rewardOpportunityGetListResult.observe(this) { result ->
            startFlow(this, result, { showDays(it as RewardOpportunityGetListResponse?) })
        }
        viewModel.rewardOpportunityOpenResult.observe(this) { result ->
            startFlow(this, result, { showCheckIn(it as RewardOpportunityOpenResponse?) })
        }
        loadDays()
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenRoute.CHECK_IN.title)
    }

    private fun loadDays() {
        // With no signed-in account there is no token, so the method returns without a request and
        // the list keeps what it shows.
        val accessToken = sessionManager.getAccountData()?.accessToken ?: return
        // The number of days is sent as text, "7", and a missing device id as an empty string.
        viewModel.rewardOpportunityGetList(accessToken, DAYS.toString(), sessionManager.getDeviceId().orEmpty())
    }

    private fun checkIn() {
        val accessToken = sessionManager.getAccountData()?.accessToken ?: return
        viewModel.rewardOpportunityOpen(accessToken, sessionManager.getDeviceId().orEmpty())
    }

    private fun showDays(response: RewardOpportunityGetListResponse?) {
        // A null response also fails this test, since its error_number is null, and opens the
        // dialog with a null message; past this check the response is known to be non-null.
        if (response?.error_number != "0") {
            getHelper().show(getString(R.string.dialog_title), response?.error_message, "")
            return
        }
        val streak = response.data?.consecutiveCheckIn ?: 0
        findViewById<TextView>(R.id.tvCheckInStreak)!!.text = getString(R.string.check_in_streak, streak)
        days.clear()
        // updateImageResource is called on each day before it is stored, because onBindViewHolder
        // only reads imageResource. A missing list leaves days empty.
        response.data?.consecutiveCheckInData?.forEach {
            it.updateImageResource()
            days.add(it)
        }
        adapter.notifyDataSetChanged()
    }

    private fun showCheckIn(response: RewardOpportunityOpenResponse?) {
        if (response?.error_number == "0") {
            // The reward shows as 0 when the reply has no data.
            getHelper().show(getString(R.string.check_in_title), getString(R.string.check_in_success, response.data?.reward ?: 0), "")
            loadDays()
        } else {
            getHelper().show(getString(R.string.dialog_title), response?.error_message, "")
        }
    }

    private inner class DayAdapter : RecyclerView.Adapter<DayAdapter.Holder>() {
        inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val box: ImageView = itemView.findViewById(R.id.ivCheckInBox)!!
            val date: TextView = itemView.findViewById(R.id.tvCheckInDate)!!
        }

        override fun getItemCount(): Int = days.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_check_in_day, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val day = days[position]
            holder.box.setImageResource(day.imageResource)
            // Only the last five characters of the period value are shown, and a null value shows
            // nothing.
            holder.date.text = day.counterPeriodValue?.takeLast(5) ?: ""
        }
    }

    companion object {
        private const val DAYS = 7
    }
}
