/*
 * Lists cash back campaigns and routes taps to other screens of CashBackActivity. setupViews wires
 * the buttons, attaches the adapter and asks the view model for the first page. observeViewModel
 * copies a successful reply into campaigns, which the inner adapter reads directly, and shows the
 * empty notice when nothing came back. A tapped row or "my orders" is shown through the hosting
 * CashBackActivity, and under any other activity the tap does nothing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.Campaign
import com.brisarix.mypoint.modules.cashback.CashBackActivity
import com.brisarix.mypoint.network.request.response.TradeCampaignListResponse

/**
 * The cash back home: the brands that give points back on purchases. A brand opens its campaign
 * (PointBackMerchantDetailFragment); "my orders" opens the orders by state.
 */
class CashBackMainFragment : BaseFragment() {
    private val viewModel: CashBackViewModel by viewModels()
    /**
     * The fragment owns this list and shares it with CampaignAdapter, which has no list of its
     * own, so every change to it must be followed by a notify call on the adapter.
     */
    private val campaigns = mutableListOf<Campaign>()
    /**
     * This is set in setupViews. A result reaching the observer before then would touch an
     * uninitialised adapter.
     */
    private lateinit var adapter: CampaignAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_cash_back_main, container, false)

    override fun setupViews() {
        (activity as BaseActivity).setTitleText(getString(R.string.cash_back_title))
        val view = requireView()
        view.findViewById<View>(R.id.backButton)!!.setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<View>(R.id.tvMyOrders)!!.setOnSafeClickListener {
            (activity as? CashBackActivity)?.showFragment(PointBackOrderStateFragment() as Fragment)
        }
        adapter = CampaignAdapter()
        view.findViewById<RecyclerView>(R.id.rvCampaigns)!!.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified name is needed because, inside apply, adapter means the RecyclerView's
            // own property.
            adapter = this@CashBackMainFragment.adapter
        }
        // Requests 50 campaigns starting at offset 0. With no signed-in account or no token, no
        // request is made and the list stays empty.
        sessionManager.getAccountData()?.accessToken?.let { viewModel.getCampaigns(it, 0, 50) }
    }

    override fun observeViewModel() {
        viewModel.campaigns.observe(viewLifecycleOwner) { result ->
            handleResult(result, { response ->
                val data = response as TradeCampaignListResponse?
                if (data?.error_number == "0") {
                    // The list is replaced, not appended to, so a repeated result shows only the
                    // latest page. A null items list counts as empty, which makes the no-campaign
                    // notice appear.
                    campaigns.clear()
                    campaigns.addAll(data.data.items.orEmpty())
                    adapter.notifyDataSetChanged()
                    requireView().findViewById<View>(R.id.tvNoCampaign)!!.visibility =
                        if (campaigns.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    // Any other error number, or a null response, shows the server's message in a
                    // dialog.
                    dialogHelper.show(getString(R.string.dialog_title), data?.error_message, "")
                }
            })
        }
    }

    private fun openCampaign(campaign: Campaign) {
        val fragment = PointBackMerchantDetailFragment()
        // The campaign id travels under the key "id" for the detail screen to read.
        fragment.arguments = Bundle().apply { putString("id", campaign.id) }
        (activity as? CashBackActivity)?.showFragment(fragment as Fragment)
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenRoute.POINT_BACK.title)
    }

    private inner class CampaignAdapter : RecyclerView.Adapter<CampaignAdapter.Holder>() {
        inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val logo: ImageView = itemView.findViewById(R.id.ivCampaignLogo)!!
            val name: TextView = itemView.findViewById(R.id.tvCampaignBrand)!!
            val reward: TextView = itemView.findViewById(R.id.tvCampaignReward)!!
        }

        override fun getItemCount(): Int = campaigns.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_cash_back_campaign, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val campaign = campaigns[position]
            Glide.with(holder.itemView).load(campaign.brand?.getBrandLogo())
                .placeholder(R.drawable.default_voucher).into(holder.logo)
            holder.name.setTextOrEmpty(campaign.brand?.brandName)
            // The reward message is preferred, and the raw reward value is shown only when the
            // message is null.
            holder.reward.setTextOrEmpty(campaign.campaignPreviewRewardMessage ?: campaign.campaignPreviewRewardValue)
            holder.itemView.setOnSafeClickListener { openCampaign(campaign) }
        }
    }
}
