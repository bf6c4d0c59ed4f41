/*
 * A fragment that shows one cash-back campaign: a brand header plus a list of category and about
 * items. setupViews sets up the toolbar, the Glide request manager and the adapter (wrapped in
 * LoadMoreAdapter), seeds four Loading placeholders and calls loadCampaignDetail.
 * loadCampaignDetail shows the shimmer header and asks MerchantDetailViewModel for the campaign
 * stored in campaignId. observeViewModel takes the merchant result: on success it fills the
 * header, replaces the list, wires the open-link button and logs an analytics event; otherwise it
 * calls startLoading on the wrapper. onResume tracks the screen and shows in-app content through a
 * lazily created SelfHandledInAppHelper.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.Loading
import com.brisarix.mypoint.modules.MainActivity
import com.moe.pushlibrary.MoEHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.moengage.core.Properties
import com.brisarix.mypoint.network.request.response.CashBackCampaignDetailResponse
import unnamed.SelfHandledInAppHelper

class PointBackMerchantDetailFragment : BaseFragment() {

    lateinit var glide: RequestManager
    lateinit var adapter: NewsMediaAdapter
    lateinit var adapterWrapper: LoadMoreAdapter

    /**
     * Filled from the "id" argument in readArguments and sent unchanged with every
     * getCampaignDetail call; stays empty if the argument is missing.
     */
    private var campaignId = ""

    val viewModel: MerchantDetailViewModel by viewModels()

    override fun readArguments(bundle: Bundle) {
        campaignId = arguments?.getString("id") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_point_back_merchant_detail, container, false)
    }

    override fun setupViews() {
        (activity as AppCompatActivity).setSupportActionBar(view?.findViewById<Toolbar>(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)

        // analytics event for opening the partner detail screen
        val properties = Properties()
        // The pattern gives hours:minutes:seconds, then day-month-year, in the device's default
        // locale.
        val format = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
        properties.addAttribute("Date = ", format.format(Calendar.getInstance()?.time))
        properties.addAttribute("Phone = ", MainActivity.deviceInfo)
        // If the account or workerSite is null, toString on the null value sends the literal text
        // "null".
        properties.addAttribute("user_id = ", sessionManager.getAccountData()?.workerSite?.customer_id.toString())
        MoEHelper.getInstance(requireContext()).trackEvent("PartnerInfo_Click", properties)

        // The !! throws if the fragment has no view yet, so setupViews must run after onCreateView
        // has returned a view.
        view?.findViewById<Toolbar>(R.id.toolbar)!!.run {
            setNavigationIcon(R.drawable.ic_back_black)
            setNavigationOnClickListener { (activity as AppCompatActivity).onBackPressed() }
        }

        glide = Glide.with(this)

        val smallSpacing = resources.getDimensionPixelOffset(R.dimen.margin_16)
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.run {
            setPadding(0, 0, 0, top)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpacingItemDecoration2(smallSpacing))
        }

        // Tapping an item only shows a short toast with its caption; no navigation happens.
        adapter = NewsMediaAdapter(glide) { item ->
            Toast.makeText(
                requireContext(),
                "clicked: ${item.contentCaption}",
                Toast.LENGTH_SHORT,
            ).show()
        }

        // Load-more and retry both reload the whole campaign detail rather than fetching a further
        // page.
        adapterWrapper =
            LoadMoreAdapter(adapter).apply {
                setLoadMoreListener { loadCampaignDetail() }
                setRetryListener { onRetryClicked(it) }
            }

        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = adapterWrapper

        // Four placeholders fill the list while the request runs; the first successful response
        // clears them.
        val itemsOrAds =
            listOf(
                Loading(),
                Loading(),
                Loading(),
                Loading(),
            )

        adapter.items.clear()
        adapter.items.addAll(itemsOrAds)
        // Right after the reset this reports an insert of four items starting at position 0.
        adapter.notifyItemRangeInserted(0, adapter.items.size)

        loadCampaignDetail()
    }

    private fun onRetryClicked(view: View) = loadCampaignDetail()

    /**
     * Does nothing unless both the account data and its access token exist; in that case the
     * placeholders and the old header stay as they are.
     */
    private fun loadCampaignDetail() {
        sessionManager.getAccountData()?.run {
            accessToken?.run {
                view?.findViewById<ShimmerFrameLayout>(R.id.csShimmerHeader)!!.startShimmer()
                view?.findViewById<ShimmerFrameLayout>(R.id.csShimmerHeader)!!.isVisible = true
                view?.findViewById<ConstraintLayout>(R.id.csUserHeader)!!.isVisible = false
                // Inside accessToken?.run, this is the access token string, not the fragment.
                viewModel.getCampaignDetail(this, campaignId)
            }
        }
    }

    override fun observeViewModel() {
        // Bound to viewLifecycleOwner, so results stop arriving once the fragment's view is
        // destroyed.
        viewModel.merchant.observe(viewLifecycleOwner) { merMv ->
            handleResult(
                merMv,
                onSuccess = { response ->
                    val data = response as CashBackCampaignDetailResponse?
                    if (data?.error_number == "0") {
                        data?.data?.let {
                            // The logo and name are set only when a brand is present; otherwise
                            // they keep their earlier content.
                            if (it.campaign?.brand != null) {
                                val requestBuilder = glide.load(it.campaign.brand.logo)
                                val options = RequestOptions().placeholder(R.drawable.default_voucher)
                                    .transform(
                                    CenterCrop(),
                                    RoundedCorners(AppConstants.dpToPx(20, requireContext())),
                                )
                                requestBuilder.apply(options).into(view?.findViewById<ImageView>(R.id.detail_merchant_logo)!!)
                                view?.findViewById<TextView>(R.id.detail_merchant_name)!!.text =
                                    it.campaign.brand.brandName
                            }
                            // If campaign is null, the safe call yields null, so the text reads
                            // "null".
                            view?.findViewById<TextView>(R.id.detail_merchant_total_point)!!.text =
                                it.campaign?.brandTotalRewardPointCounterValue.toString()

                            // analytics event for the loaded merchant detail
                            val properties = Properties()
                            val format = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
                            properties.addAttribute("Date = ", format.format(Calendar.getInstance()?.time))
                            properties.addAttribute("Phone = ", MainActivity.deviceInfo)
                            properties.addAttribute(
                                "user_id = ",
                                sessionManager.getAccountData()?.workerSite?.customer_id.toString(),
                            )
                            properties.addAttribute(
                                "value = ",
                                it.campaign?.brandTotalRewardPointCounterValue.toString(),
                            )
                            MoEHelper.getInstance(requireContext()).trackEvent("Payment_success", properties)

                            // The load state is reset before the list is rebuilt, so a later
                            // load-more or retry starts from a clean state.
                            adapterWrapper.resetLoadState()
                            adapter.items.clear()

                            // The categories are copied, sorted by their numeric id and added as
                            // one list item. Null or non-numeric ids count as 0, and the sort is
                            // stable, so ids "10", "2", null end up ordered null, "2", "10".
                            it.campaign
                                ?.category
                                ?.toMutableList()
                                ?.apply {
                                    sortWith(compareBy { category -> category.id?.toIntOrNull() ?: 0 })
                                }?.let { adapter.items.add(it) }

                            // Each about item becomes its own row after the category row.
                            it.campaign
                                ?.brand_page_about
                                ?.items
                                ?.forEach { eachItem ->
                                    adapter.items.add(eachItem)
                                }

                            // The whole list is replaced, so a full data-set change is reported
                            // instead of ranged updates.
                            adapter.notifyDataSetChanged()

                            // The click listener is attached only when atUrl is non-null; an empty
                            // URL makes a click do nothing.
                            it.campaign?.atUrl?.let { atUrl ->

                                view?.findViewById<TextView>(R.id.merchant_detail_open_link)!!.setOnClickListener { _ ->
                                    if (atUrl.isNotEmpty()) {
                                        val builder = Uri.parse(atUrl).buildUpon()
                                        sessionManager.getAccountData()?.run {
                                            accessToken?.run {
                                                // Records the click with atCampaignId, or "0" when
                                                // it is missing, and only when an access token is
                                                // available; the page still opens without one.
                                                viewModel.logClickEvent(
                                                    this,
                                                    it.campaign?.atCampaignId ?: "0",
                                                    "0",
                                                )
                                            }
                                        }

                                        startActivity(
                                            Intent(Intent.ACTION_VIEW).apply {
                                                this.data = builder.build()
                                            },
                                        )
                                    }
                                }
                            }

                            // Swaps the shimmer placeholder for the real header once the data is
                            // bound.
                            view?.findViewById<ShimmerFrameLayout>(R.id.csShimmerHeader)!!.isVisible = false
                            view?.findViewById<ConstraintLayout>(R.id.csUserHeader)!!.isVisible = true
                            view?.findViewById<ShimmerFrameLayout>(R.id.csShimmerHeader)!!.stopShimmer()
                        }
                    } else {
                        // Any non-"0" error_number, including a null response, ends here, and the
                        // header shimmer keeps running.
                        adapterWrapper.startLoading()
                    }
                },
                onFailure = { cause ->
                    (cause as? Throwable)?.printStackTrace()
                    adapterWrapper.startLoading()
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenRoute.POINT_BACK_DETAIL.title)
        // Double-checked creation: the second null check inside the lock stops two threads racing
        // here from each building a helper and overwriting the other's.
        val helper =
            SelfHandledInAppHelper.instance ?: synchronized(SelfHandledInAppHelper::class.java) {
                val created = SelfHandledInAppHelper.instance ?: SelfHandledInAppHelper()
                SelfHandledInAppHelper.instance = created
                created
            }
        // Runs on every resume, so in-app content is checked each time the screen returns to the
        // foreground.
        helper.showInApp(requireContext())
    }
}
