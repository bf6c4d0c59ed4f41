/*
 * Shows one news page in a vertical list, loaded from the server by news id. onCreate reads the id
 * from the launch intent, registers one view-type config per kind of row, and asks the view model
 * for the detail only when a device id exists. onDetailLoaded then fills the shared adapterData
 * list with a News header followed by the page's media items, and styles the optional bottom
 * button. Row callbacks open a voucher detail, open another news page, or close this screen.
 */
package com.brisarix.mypoint.modules.homepage.news

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.News
import com.brisarix.mypoint.entity.NewsMediaItem
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity
import com.brisarix.mypoint.network.request.response.NewsDetailResponse
import unnamed.AdsLinkNavigator
import com.brisarix.mypoint.entity.Result as ApiResult
import unnamed.BaseViewHolder
import unnamed.ButtonItem
import unnamed.EmptyItem
import unnamed.EmptyViewHolder
import unnamed.MultiTypeAdapter
import unnamed.NewsButtonHandler
import unnamed.NewsButtonViewHolder
import unnamed.NewsBrandViewHolder
import unnamed.NewsImageViewHolder
import unnamed.NewsMediaHeaderViewHolder
import unnamed.getNewsDetail
import unnamed.NewsDetailViewModel
import unnamed.NewsPageViewHolder
import unnamed.NewsTextViewHolder
import unnamed.NewsUnknownViewHolder
import unnamed.NewsVoucherViewHolder
import unnamed.ScreenRoute
import unnamed.setOnSafeClickListener as setSafeOnClickListener

class NewsDetailActivity : BaseActivity() {
    var newsId: Int? = null

    private val viewModel: NewsDetailViewModel by viewModels()
    private lateinit var adapter: RecyclerView.Adapter<*>
    private lateinit var adapterData: ArrayList<Any>

    /**
     * Result launchers must be registered before the activity is started, which running the
     * registration in the constructor guarantees.
     */
    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onActivityResult(result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_detail)
        adapterData = arrayListOf()
        // newsId is null only when the intent has no extras at all; if extras exist but lack the
        // key, Bundle.getInt yields 0.
        newsId = intent.getExtras()?.getInt("news_id_extra")
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_news_content)!!.layoutManager = layoutManager
        // View type -> layout, item matcher and view holder factory
        val strategies = HashMap<Int, MultiTypeAdapter.ViewTypeConfig<Any, *, *>>()
        // Type 0 is reserved for the single News header that onDetailLoaded always places at
        // position 0.
        strategies[0] = MultiTypeAdapter.ViewTypeConfig(
            R.layout.item_news_media_header,
            { it is News },
            { _, itemView -> NewsMediaHeaderViewHolder(itemView, onNewsFinish) }
        )
        strategies[1] = MultiTypeAdapter.ViewTypeConfig(
            R.layout.item_news_media_text,
            { it is NewsMediaItem && it.isTextMedia() },
            { _, itemView -> NewsTextViewHolder(itemView) }
        )
        strategies[2] = MultiTypeAdapter.ViewTypeConfig(
            R.layout.item_news_media_image,
            { it is NewsMediaItem && it.isImageMedia() },
            { _, itemView -> NewsImageViewHolder(itemView) }
        )
        strategies[3] = MultiTypeAdapter.ViewTypeConfig(
            R.layout.item_news_media_voucher,
            { it is NewsMediaItem && it.isVoucherMedia() },
            { _, itemView -> NewsVoucherViewHolder(itemView, onVoucherClick) }
        )
        strategies[4] = MultiTypeAdapter.ViewTypeConfig(
            R.layout.item_news_media_page_link,
            { it is NewsMediaItem && it.isPageLinkMedia() },
            { _, itemView -> NewsPageViewHolder(this, itemView, onNewsClick) }
        )
        strategies[5] = MultiTypeAdapter.ViewTypeConfig(
            R.layout.item_news_media_brand,
            { it is NewsMediaItem && it.isBrandMedia() },
            { _, itemView -> NewsBrandViewHolder(this, itemView, onNewsClick) }
        )
        // Unknown media reuses the brand layout but binds it with its own holder, so types 5 and 6
        // differ only in holder.
        strategies[6] = MultiTypeAdapter.ViewTypeConfig(
            R.layout.item_news_media_brand,
            { it is NewsMediaItem && it.isUnknownkMedia() },
            { _, itemView -> NewsUnknownViewHolder(itemView) }
        )
        strategies[7] = MultiTypeAdapter.ViewTypeConfig(
            R.layout.list_item_empty,
            { it is EmptyItem },
            { _, itemView -> EmptyViewHolder(itemView) }
        )
        strategies[8] = MultiTypeAdapter.ViewTypeConfig(
            R.layout.item_news_button,
            { it is ButtonItem },
            { _, itemView -> NewsButtonViewHolder(itemView, NewsButtonHandler(this)) }
        )
        // The map is built with star-projected holder types, so it must be cast to the holder
        // bound the adapter constructor expects.
        @Suppress("UNCHECKED_CAST")
        adapter = MultiTypeAdapter(strategies as Map<Int, MultiTypeAdapter.ViewTypeConfig<Any, *, out BaseViewHolder<Any>>>, adapterData, null)
        findViewById<RecyclerView>(R.id.rv_news_content)!!.setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_news_content)!!.adapter = adapter
        // Observing with this activity as lifecycle owner delivers results only while the screen
        // is started and drops the observer on destroy.
        viewModel.newsDetailLiveData.observe(this) { onDetailLoaded(it) }
        // Without a device id no request is made and the list stays empty; a missing account sends
        // an empty access token.
        sessionManager.getDeviceId()?.let { devicesKey ->
            val accessToken = sessionManager.getAccountData()?.accessToken ?: ""
            val newsId = newsId.toString()
            // The request is handed newsDetailLiveData, the LiveData observed above, so its
            // outcome reaches onDetailLoaded.
            viewModel.launchWithLiveData(viewModel.newsDetailLiveData) {
                viewModel.getNewsDetail(accessToken, newsId, devicesKey)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a voucher or another news page records the
        // screen again.
        trackScreen(ScreenRoute.NEW_DETAILS.title)
    }

    /**
     * Given to the header holder; the News argument is ignored and the screen simply closes.
     */
    val onNewsFinish: (News) -> Unit = {
        this.finish()
    }

    /**
     * The item's contentText is passed as the voucher reference; a null item or null text does
     * nothing.
     */
    val onVoucherClick: (NewsMediaItem?) -> Unit = {
        it?.contentText?.let { contentText ->
            startActivity(
                DetailVoucherActivity.createIntent(
                    this,
                    contentText,
                    "AVAILABLE_VOUCHER_TYPE",
                    null
                )
            )
        }
    }

    /**
     * Starts a new NewsDetailActivity on top of this one for the linked page; a null item or id
     * does nothing.
     */
    val onNewsClick: (News?) -> Unit = {
        it?.id?.let { id ->
            startActivity(
                createIntent(
                    this,
                    id.toInt()
                )
            )
        }
    }

    private fun onDetailLoaded(mv: ApiResult<NewsDetailResponse>) {
        this.startFlow<NewsDetailResponse>(
            mv,
            onSuccess = { response ->
                when (response?.error_number) {
                    "0" -> {
                        // For example, a page with three items yields adapterData of size four:
                        // the header at 0, matched by type 0, then the items at 1 to 3.
                        val pageDetail = response?.data?.pageDetail
                        // Clearing first makes a repeated delivery replace the rows instead of
                        // appending a second copy.
                        adapterData.clear()
                        adapterData.add(
                            News(
                                pageDetail?.pageId,
                                pageDetail?.title,
                                pageDetail?.subTitle,
                                pageDetail?.chapeau,
                                pageDetail?.thumbnail,
                                pageDetail?.publishAtDate
                            )
                        )
                        pageDetail?.items?.let {
                            adapterData.addAll(it)
                        }
                        // adapterData is changed in place rather than replaced, so the adapter
                        // must be told to rebind all rows.
                        adapter.notifyDataSetChanged()
                        // The button shows only when buttonOn is exactly 1; any other value, or a
                        // missing page, hides it.
                        findViewById<Button>(R.id.button)!!.visibility =
                            if (pageDetail?.buttonOn == 1) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        // Re-checking pageDetail here lets the compiler treat it as non-null
                        // inside the block.
                        if (pageDetail != null && pageDetail.buttonOn == 1) {
                            // Color.parseColor throws IllegalArgumentException on a string it
                            // cannot read; a missing color falls back to white.
                            findViewById<Button>(R.id.button)!!.setTextColor(
                                Color.parseColor(
                                    pageDetail.buttonTextColor ?: "#ffffff"
                                )
                            )
                            val background = findViewById<Button>(R.id.button)!!.background
                            // Only a ShapeDrawable background is recolored; any other drawable
                            // keeps the color from the layout.
                            if (background is ShapeDrawable) {
                                background.paint.color =
                                    Color.parseColor(pageDetail.buttonColor ?: "#D42230")
                            }

                            findViewById<Button>(R.id.button)!!.setText(
                                pageDetail.buttonName ?: ""
                            )
                            // The listener captures the pageDetail from this response, so each new
                            // load replaces the action it triggers.
                            findViewById<Button>(R.id.button)!!.setSafeOnClickListener {
                                AdsLinkNavigator.handleAdsAction(
                                    this,
                                    pageDetail.clickActionType ?: "", pageDetail.clickActionParams
                                )
                            }
                        }
                    }

                    else -> {
                        // Shows the server's error_message under the shared dialog title.
                        getHelper().show(
                            this.resources.getString(R.string.dialog_title),
                            response?.error_message,
                            ""
                        )
                    }
                }

            }
        )
    }

    companion object {
        /**
         * Lets Java callers use NewsDetailActivity.createIntent without going through Companion.
         */
        @JvmStatic
        fun createIntent(context: Context, newsId: Int): Intent {
            return Intent(context, NewsDetailActivity::class.java).apply {
                putExtras(Bundle().apply {
                    // This key must match the one read in onCreate, or the screen gets no usable
                    // id.
                    putInt("news_id_extra", newsId)
                })
            }
        }

        // The launched screen's result is not used.
        private fun onActivityResult(result: ActivityResult) {
        }

    }
}
