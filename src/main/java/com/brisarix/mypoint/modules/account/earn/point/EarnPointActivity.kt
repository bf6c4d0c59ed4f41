/*
 * Asks AchievementViewModel for the member's achievements and shows them through
 * AchievementAdapter, whose click lambda passes the item's action type and parameter to
 * AdsLinkNavigator. The view model's result drives the screen: while it is Loading only the
 * progress bar changes. Any other result passes through startFlow, where a reply with error_number
 * "0" replaces the adapter's items and a failed one opens a dialog. Without an access token no
 * request is made and the empty text shows at once.
 */
package com.brisarix.mypoint.modules.account.earn.point

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.Achievements
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.network.request.response.AchievementListResponse
import unnamed.AchievementViewModel
import unnamed.AdsLinkNavigator
import unnamed.ScreenRoute
import unnamed.setOnSafeClickListener

/**
 * Earn points: the achievements (missions) a member can complete for points, each with its reward
 * and an action button that opens where the mission is done.
 */
class EarnPointActivity : BaseActivity() {
    private val viewModel: AchievementViewModel by viewModels()
    /**
     * A missing click action type is passed as an empty string, and the parameter as it is.
     */
    private val adapter = AchievementAdapter { achievement ->
        AdsLinkNavigator.handleAdsAction(this, achievement.click_action_type.orEmpty(), achievement.click_action_param)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_earn_point)
        setTitleText(getString(R.string.earn_point_title))
        findViewById<RecyclerView>(R.id.rv_achievement)!!.apply {
            layoutManager = LinearLayoutManager(this@EarnPointActivity)
            adapter = this@EarnPointActivity.adapter
        }
        viewModel.result.observe(this) { onAchievements(it) }
        val token = sessionManager.getAccountData()?.accessToken
        if (token != null) {
            viewModel.getAchievementList(token)
        } else {
            showEmpty(true)
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenRoute.POINT_EARN.title)
    }

    private fun onAchievements(result: Result<AchievementListResponse>) {
        // The bar is set for every result before the early return, so it is hidden again as soon
        // as any non-Loading result arrives.
        findViewById<ProgressBar>(R.id.loading)?.visibility = if (result is Result.Loading) View.VISIBLE else View.GONE
        if (result is Result.Loading) return
        startFlow(this, result, { response ->
            val body = response as AchievementListResponse?
            if (body?.error_number == "0") {
                // A reply with no data or no list counts as an empty list, so the adapter is
                // cleared and the empty text is shown.
                val achievements = body.data?.achievements.orEmpty()
                adapter.items = achievements
                showEmpty(achievements.isEmpty())
            } else {
                // On an error the list and the empty text keep what they showed before; the dialog
                // uses the common error text when the reply has no message.
                getHelper().show(getString(R.string.dialog_title), body?.error_message ?: getString(R.string.common_error), "")
            }
        }, null, { getHelper().show(getString(R.string.dialog_title), getString(R.string.common_error), "") })
    }

    private fun showEmpty(empty: Boolean) {
        findViewById<TextView>(R.id.tv_empty)?.visibility = if (empty) View.VISIBLE else View.GONE
    }

    /** One card per achievement: background image, title, description, reward and action button. */
    class AchievementAdapter(private val onClick: (Achievements) -> Unit) :
        RecyclerView.Adapter<AchievementAdapter.Holder>() {

        /**
         * Each assignment redraws the whole list with no diff, replacing the old list in one step.
         */
        var items: List<Achievements> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_achievement, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            private val background: ImageView = view.findViewById(R.id.bg_achievement)!!
            private val title: TextView = view.findViewById(R.id.tv_achievement_title)!!
            private val subtitle: TextView = view.findViewById(R.id.tv_achievement_subtitle)!!
            private val point: TextView = view.findViewById(R.id.tv_achievement_point)!!
            private val button: TextView = view.findViewById(R.id.btn_go_achievement)!!

            // Runs for every bind of a recycled holder, so the image, texts and click listener are
            // all set again, replacing those of the previous item.
            fun bind(item: Achievements) {
                Glide.with(itemView).load(item.backgroundImage).into(background)
                // An empty achievementTitle falls back to achievement_name, and a null name to an
                // empty title.
                title.text = item.achievementTitle.ifEmpty { item.achievement_name.orEmpty() }
                subtitle.text = item.achievementSubTitle
                point.text = item.achievementRewardPoint
                point.visibility = item.achievementRewardPointVisibility
                // An empty action text falls back to the earn_point_go label.
                button.text = item.achievementAction.ifEmpty { itemView.context.getString(R.string.earn_point_go) }
                itemView.findViewById<View>(R.id.cl_achievement)!!.setOnSafeClickListener { onClick(item) }
            }
        }
    }
}
