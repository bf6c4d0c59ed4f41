/*
 * Lets the user trade points for a prepaid phone card: pick a carrier, pick a price, confirm, then
 * see the card that was issued. setupViews builds the carrier row and the price grid and requests
 * the product list. Each tap then refreshes the shared selection state and redraws both lists.
 * Confirming sends a redeem request; its success response leads to a voucher-detail request, and
 * that response opens the success dialog. All three responses arrive through LiveData observers,
 * and each only acts when error_number is the string "0".
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.Carrier
import com.brisarix.mypoint.entity.Product
import com.brisarix.mypoint.modules.MainActivity
import com.brisarix.mypoint.network.request.response.GetMixedProductDetailResponse
import com.brisarix.mypoint.network.request.response.ProductMobileCardGetListResponse
import com.brisarix.mypoint.network.request.response.ProductMobileCardRequestResponse
import com.moe.pushlibrary.MoEHelper
import kotlinx.android.synthetic.main.fragment_exchange_prepaid_card.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.Unit
import com.brisarix.mypoint.entity.Result as ApiResult
import com.moengage.core.Properties as AnalyticsEvent
import unnamed.SelfHandledInAppHelper
import unnamed.VoucherViewModel
import unnamed.setOnSafeClickListener as safeClick

/**
 * Holds the carrier and card selection between taps; both adapters are bound to lists owned by
 * this fragment, so their contents are changed in place and then redrawn.
 */
class ExchangePrepaidCardFragment : BaseFragment() {

    private val viewModel: PrepaidCardViewModel by viewModels()
    private val usedVoucherViewModel: VoucherViewModel by viewModels()

    /**
     * Built once in setupViews with three carriers; it is the list the carrier adapter shows.
     */
    private lateinit var carrierList : ArrayList<Carrier>
    /**
     * Starts as the first carrier, so the grid can be filled for it as soon as products load.
     */
    private var selectedCarrier : Carrier? = null
    /**
     * Stays null until a price is tapped; onConfirmClick refuses to open the dialog while it is
     * null.
     */
    private var selectedCard : Product? = null
    private lateinit var priceAdapter: RecyclerView.Adapter<*>
    private lateinit var carrierAdapter: RecyclerView.Adapter<*>
    /**
     * The price adapter keeps this same list object, so it is cleared and refilled rather than
     * replaced.
     */
    private lateinit var priceList : ArrayList<Product>
    /**
     * The three carrier lists stay null until a successful product response arrives; until then,
     * picking a carrier leaves the grid empty.
     */
    private var mobifoneProducts : ArrayList<Product>? = null
    private var vinaphoneProducts : ArrayList<Product>? = null
    private var viettelProducts: ArrayList<Product>? = null

    override fun observeViewModel() {
        // Observers are tied to the view lifecycle, so results that arrive after the view is
        // destroyed are not delivered to these handlers.
        viewModel.productListResult.observe(viewLifecycleOwner) { result ->
            onProductListResult(result)
        }

        viewModel.redeemCoinResult.observe(viewLifecycleOwner) { result ->
            onRedeemCoinResult(result)
        }

        viewModel.voucherDetailResult.observe(viewLifecycleOwner) { result ->
            onMixedProductDetailResult(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_exchange_prepaid_card, container, false)
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenRoute.PHONE_CARD.title)
        // Lấy instance dùng chung, khởi tạo một lần theo kiểu double-checked locking
        var singleton = SelfHandledInAppHelper.instance
        if (singleton == null) {
            synchronized(SelfHandledInAppHelper::class.java) {
                singleton = SelfHandledInAppHelper.instance
                if (singleton == null) {
                    singleton = SelfHandledInAppHelper()
                }
                SelfHandledInAppHelper.instance = singleton
            }
        }
        singleton?.showInApp(requireActivity())
    }

    override fun setupViews() {
        // Thiết lập RecyclerView loại thẻ (2 cột)
        rv_card.layoutManager = GridLayoutManager(context, 2)
        rv_card.setHasFixedSize(true)

        rv_carrier.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv_carrier.setHasFixedSize(true)

        // Xử lý nút xác nhận
        btn_confirm.safeClick { onConfirmClick(this) }

        // Khởi tạo danh sách các nhà cung cấp
        carrierList = arrayListOf(
            Carrier(1, "Mobifone", true, R.drawable.logo_mobifone),
            Carrier(2, "Vinaphone", false, R.drawable.logo_vinaphone),
            Carrier(3, "Viettel", false, R.drawable.logo_viettel)
        )

        // Only the reference is set here; the first carrier is already marked selected in its
        // constructor, so the row shows it highlighted before any tap.
        selectedCarrier = carrierList[0]

        // Only one view type, key 0, is registered, so every item in the list is bound as a
        // carrier.
        carrierAdapter = MultiTypeAdapter(hashMapOf<Int, MultiTypeAdapter.ViewTypeConfig<Any, *, out BaseViewHolder<Any>>>(
            0 to MultiTypeAdapter.ViewTypeConfig(R.layout.list_item_carrier, CarrierItemBinder.INSTANCE, ViewHolderFactory(this))
        ), carrierList as List<Any>, null)
        rv_carrier.adapter = carrierAdapter

        priceList = ArrayList()
        // Each price holder gets onPriceSelected, so a tap on any card goes back into this
        // fragment's selection logic.
        priceAdapter = MultiTypeAdapter(hashMapOf<Int, MultiTypeAdapter.ViewTypeConfig<Any, *, out BaseViewHolder<Any>>>(
            0 to MultiTypeAdapter.ViewTypeConfig(R.layout.list_item_card_type, PriceItemBinder.INSTANCE) { _, itemView -> PriceViewHolder(itemView, onPriceSelected) }
        ), priceList as List<Any>, null)
        rv_card.adapter = priceAdapter
        //call api
        val accessToken = sessionManager.getAccountData()?.accessToken
        // Without a stored access token no request is made, and the grid stays empty.
        if (accessToken != null) {
            viewModel.productMobileCardGetList(accessToken)
        }
    }

    // --- CÁC HÀM XỬ LÝ KẾT QUẢ API ---
    private fun onProductListResult(result: ApiResult<ProductMobileCardGetListResponse>) {
        // The response is split by the three carrier flags. For example, five products with two
        // flagged for the first carrier and three for the second give that many prices under each
        // carrier, and the third carrier shows none.
        handleResult(result, { data ->
            data as ProductMobileCardGetListResponse?
            if (data?.error_number == "0") {
                val productList = data.data?.productList
                // An empty or missing list leaves the earlier carrier lists untouched, and no
                // error dialog is shown.
                if (!productList.isNullOrEmpty()) {
                    mobifoneProducts = ArrayList(productList.filter { it.isMobifone})
                    vinaphoneProducts = ArrayList(productList.filter { it.isVinaphone})
                    viettelProducts= ArrayList(productList.filter { it.isViettel})
                    // The products of the currently selected carrier are shown, which is Mobifone
                    // unless another carrier was tapped before this response arrived.
                    onCarrierSelected(selectedCarrier)
                    rv_card.adapter?.notifyDataSetChanged()
                }
            } else {
                dialogHelper.show(
                    resources.getString(R.string.dialog_title),
                    data?.error_message,
                    ""
                )
            }
        })
    }
    /**
     * The parameter is the fragment itself, passed from the click handler. Confirming in the
     * dialog runs onConfirmExchange.
     */
    private fun onConfirmClick(view: ExchangePrepaidCardFragment) {
        if (view.selectedCard != null && view.selectedCarrier != null) {
            TwoButtonDialog(view.requireActivity())
                .show2("", getString(R.string.confirm_exchange_prepaid_card).format(
                    view.selectedCard!!.getDisplayPoint(view.requireContext())), false, onConfirmExchange)
        } else {
            Toast.makeText(view.context, getString(R.string.please_choose_card_price),
                Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Takes a code and a carrier and opens the top-up bottom sheet, but only while the fragment is
     * attached to an activity.
     */
    val showConfirmDialog: (String, String) -> Unit = { code, carrier ->
        val bottomSheet = PhoneTopUpBottomSheet.newInstance(code, carrier)
        activity?.let { bottomSheet.show(it.supportFragmentManager, bottomSheet.tag) }
    }

    /**
     * Cards are matched by id, so only the tapped card stays highlighted. A null argument clears
     * every highlight but keeps the previous selectedCard.
     */
    private val onPriceSelected: (Product?) -> Unit = {
        it?.isSelected = true

        priceList.filter { c -> c.id != it?.id }
            .forEach { c -> c.isSelected = false }

        priceAdapter.notifyDataSetChanged()
        if (it != null) {
            selectedCard = it
        }

    }

    /**
     * Also called directly after products load, to fill the grid for the carrier already chosen.
     */
    val onCarrierSelected: (Carrier?) -> Unit = {
        // 1. Đặt isSelected của carrier hiện tại là true
        it?.isSelected = true

        // 2. Đặt tất cả các carrier khác là false (để đảm bảo chỉ có 1 cái được chọn)
        carrierList.filter { c -> c.id != it?.id }
            .forEach { c -> c.isSelected = false }

        // 3. Cập nhật Adapter
        carrierAdapter.notifyDataSetChanged()

        // 4. Lưu lại carrier đã chọn và nạp danh sách mệnh giá tương ứng
        if (it != null) {
            selectedCarrier = it
            priceList.clear()

            // The carrier is matched by its display name string. A name outside these three leaves
            // the grid empty.
            when (selectedCarrier?.name) {
                "Viettel" -> {
                    viettelProducts?.let {
                        priceList.addAll(it)
                    }
                }
                "Mobifone" -> {
                    mobifoneProducts?.let {
                        priceList.addAll(it)
                    }
                }
                "Vinaphone" -> {
                    vinaphoneProducts?.let {
                        priceList.addAll(it)
                    }
                }
            }
            priceAdapter.notifyDataSetChanged()
        }
     }
    /**
     * On success this records an analytics event, asks for the details of the issued items, and
     * stores the new point balance in the session.
     */
    private fun onRedeemCoinResult(result: ApiResult<ProductMobileCardRequestResponse>) {
        handleResult(result, { data ->
            data as ProductMobileCardRequestResponse?
            if (data?.error_number == "0") {
                val event = AnalyticsEvent()
                // The timestamp uses the device's default locale with the pattern
                // hours:minutes:seconds day-month-year.
                val date = SimpleDateFormat("HH:mm:ss dd-MM-yyyy",
                    Locale.getDefault()).format(Calendar.getInstance()?.time)
                event.addParam("Date = ", date)
                event.addParam("user_id = ", sessionManager.getAccountData()?.workerSite?.customer_id.toString())
                event.addParam("Phone = ", MainActivity.deviceInfo)
                val moeHelper = MoEHelper.getInstance(requireContext())
                moeHelper.trackEvent("Redeem Coin", event)
                //Get voucher detail
                val itemIds = data.data?.itemIds
                val accessToken = sessionManager.getAccountData()?.accessToken
                // The detail request is made only when both item ids and a token exist; its result
                // reaches onMixedProductDetailResult through voucherDetailResult.
                if (itemIds != null && accessToken != null) {
                    viewModel.launchWithLiveData(viewModel.voucherDetailResult) {
                        getMyVoucherDetail(viewModel, accessToken, itemIds)
                    }
                }
                //Update new point
                data.data?.customerBalance?.let { cb ->
                    sessionManager.getAccountData()?.let { acc ->
                        val newWorkerSite = acc.workingSite?.copy(customer_balance = cb)
                        val newAccData = acc.copy(workingSite = newWorkerSite)
                        sessionManager.saveAccountData(newAccData)
                    }
                }
            } else {
                dialogHelper.show(
                    resources.getString(R.string.dialog_title),
                    data?.error_message,
                    ""
                )
            }
        })
    }



    /**
     * The non-null assertion relies on onConfirmClick opening the dialog only after a card is
     * selected.
     */
    private val onConfirmExchange: () -> Unit = {
        val accessToken = sessionManager.getAccountData()?.accessToken
        if (accessToken != null) {
            viewModel.launchWithLiveData(viewModel.redeemCoinResult) {
                viewModel.redeemProductMobileCard(accessToken, selectedCard!!.id.toString())
            }
        }
    }
    private fun onMixedProductDetailResult(result: ApiResult<GetMixedProductDetailResponse>) {
        handleResult(result, { data ->
            data as GetMixedProductDetailResponse?
            if (data?.error_number == "0") {
                // A success response without an item shows nothing.
                data.data?.item?.let {
                    val successDialog = PrepaidCardSuccessDialog(
                        requireContext(), it, SecretCodeAction(this@ExchangePrepaidCardFragment, it)
                    )
                    // The dialog is shown only if it is not already showing, so it is not shown a
                    // second time.
                    if (!successDialog.dialog.isShowing) {
                        successDialog.dialog.show()
                    }
                }
            } else {
                dialogHelper.show(
                    resources.getString(R.string.dialog_title),
                    data?.error_message,
                    ""
                )
            }
        })
    }

}
