/*
 * Shows a paged, pull-to-refresh list of the signed-in user's notifications and sends each user
 * action (open, delete, mark all read, clear all) to an activity-scoped NotificationViewModel.
 * setupViews wires the views, registers observers on the view model's LiveData streams and starts
 * the first load. Responses come back through those observers, which update the adapter, the
 * empty-state group, the unread badge and the load-more footer. Every server call first needs both
 * an access token and a device id from sessionManager. If either is missing, the call is silently
 * skipped.
 */
package unnamed

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brisarix.mypoint.R
import com.brisarix.mypoint.dialog.ads.AdsWebViewActivity
import com.brisarix.mypoint.entity.Brand
import com.brisarix.mypoint.entity.Notification
import com.brisarix.mypoint.modules.MainActivity
import com.brisarix.mypoint.modules.account.earn.point.EarnPointActivity
import com.brisarix.mypoint.modules.account.history.TransactionDetailActivity
import com.brisarix.mypoint.modules.brand.detail.BrandDetailActivity
import com.brisarix.mypoint.modules.homepage.news.NewsDetailActivity
import com.brisarix.mypoint.modules.homepage.notification.NotificationDetailActivity
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity
import java.util.Date
import kotlin.Unit
import com.brisarix.mypoint.entity.Result as ApiResult2
import com.brisarix.mypoint.network.request.response.ActionResponse
import com.brisarix.mypoint.network.request.response.NotificationListResponse

class NotificationFragment : BaseFragment() {

    /**
     * Scoped to the activity's ViewModelStore, so the same instance and its last LiveData values
     * outlive this fragment's view and are shared with other fragments of that activity.
     */
    private val viewModel: NotificationViewModel by lazy {
        ViewModelProvider(
            requireActivity().viewModelStore,
            requireActivity().defaultViewModelProviderFactory
        )[NotificationViewModel::class.java]
    }

    /**
     * Backing list handed to NotificationAdapter in setupViews; click, remove, delete-all and
     * mark-all-seen all mutate it in place and then notify the adapter.
     */
    private val notifications = ArrayList<Notification>()

    private lateinit var adapter: NotificationAdapter
    private lateinit var adapterWrapper: LoadMoreAdapter

    /**
     * Marks the tapped row seen locally and redraws just that row, requests the notification
     * detail when a token and device id exist, then routes on clickAction. Actions that need a
     * parameter show the common error toast when it is null or empty, and any unknown action opens
     * the generic detail screen, but only if notificationId is non-null.
     */
    private val onItemClick: (Notification, Int) -> Unit = { item: Notification, pos: Int ->
        notifications[pos].seenAt = "đã xem"
        adapter.notifyItemRangeChanged(pos, 1)
        sessionManager.getAccountData()?.accessToken?.let { it ->
            sessionManager.getDeviceId()?.let {it2 ->
                viewModel.getNotificationDetail(it, item.notificationId ?: "", it2)
            }
        }

        val clickAction = item.clickAction
        val hasParams = item.clickActionParam != null && item.clickActionParam!!.isNotEmpty()

        if (clickAction == "VIEW_MARKETING_LINK" || clickAction == "VIEW_LINK") {
            // Both link actions open the same web view, passing the raw param as the URL extra.
            val intent = Intent(requireContext(), AdsWebViewActivity::class.java).apply {
                putExtra("VIEW_LINK", item.clickActionParam)
            }
            startActivity(intent)
        } else if (clickAction == "VIEW_BRAND") {
            // The brand screen receives a Brand built from only its id; any other fields are left
            // at their defaults.
            if (hasParams) {
                val brand = Brand(brandId = item.clickActionParam)
                startActivity(BrandDetailActivity.createIntent(requireContext(), brand))
            } else {
                Toast.makeText(
                    requireContext(), getText(R.string.common_error), Toast.LENGTH_SHORT
                ).show()
            }
        } else if (clickAction == "VIEW_PRODUCT_VOUCHER") {
            if (hasParams) {
                val intent = DetailVoucherActivity.createIntent(
                    requireContext(),
                    item.clickActionParam,
                    "AVAILABLE_VOUCHER_TYPE",
                    null,
                )
                startActivity(intent)
            } else {
                Toast.makeText(
                    requireContext(), getText(R.string.common_error), Toast.LENGTH_SHORT
                ).show()
            }
        } else if (clickAction == "VIEW_WEBSITE_PAGE") {
            if (hasParams) {
                // The param is parsed as an integer article id here, unlike the other actions,
                // which pass it on as a string.
                val intent = NewsDetailActivity.createIntent(requireContext(), item.clickActionParam!!.toInt())
                startActivity(intent)
            } else {
                Toast.makeText(
                    requireContext(), getText(R.string.common_error), Toast.LENGTH_SHORT
                ).show()
            }
        } else if (clickAction == "VIEW_APP_SCREEN") {
            // Passed on unchecked; a null or empty param is left for AdsLinkNavigator to handle.
            AdsLinkNavigator.navigateToAppScreen(requireContext(), item.clickActionParam)
        } else if (clickAction == "VIEW_ACHIEVEMENT") {
            // Only a null check guards this action, and the param itself is never passed to
            // EarnPointActivity.
            val params = item.clickActionParam
            if (params != null) {
                startActivity(Intent(requireContext(), EarnPointActivity::class.java))
            }
        } else if (clickAction == "VIEW_TRANSACTION_REQUEST") {
            if (hasParams) {
                val intent =
                    TransactionDetailActivity.newInstance(requireContext(), item.clickActionParam)
                startActivity(intent)
            } else {
                Toast.makeText(
                    requireContext(), getText(R.string.common_error), Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // A null notificationId means no screen opens at all.
            item.notificationId?.let {
                val intent = NotificationDetailActivity.createIntent(requireContext(), it)
                startActivity(intent)
            }
        }
    }

    /**
     * Removes the item optimistically before the server answers; an empty list switches to the
     * empty state instead of refreshing. A null id is sent as an empty string.
     */
    private val onItemRemove: (Notification, Int) -> Unit = { item: Notification, pos: Int ->
        notifications.remove(item)
        if (notifications.size > 0) {
            adapter.notifyDataSetChanged()
        } else {
            showEmptyState()
        }

        sessionManager.let {
            val accessToken = it.getAccountData()?.accessToken
            if (accessToken != null) {
                it.getDeviceId()?.let {deviceId ->
                    viewModel.deleteNotification(accessToken, item?.notificationId ?: "", deviceId)
                }
            }
        }
    }

    /**
     * Confirm callback for CLEAR_ALL: asks the server to delete every notification; the list is
     * cleared only when observeDeleteAllResult sees success.
     */
    private val onMarkAllRead: () -> Unit = {
        sessionManager.let {
            val accessToken = it.getAccountData()?.accessToken
            if (accessToken != null) {
                it.getDeviceId()?.let {deviceId ->
                    viewModel.deleteAllNotification(accessToken, deviceId)
                }
            }
        }
    }

    private fun onBackButtonClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * The spinner state tells the two cases apart: while refreshing, the page replaces the whole
     * list and updates the unread badge; otherwise it is appended as the next page.
     */
    private fun observeNotificationList(mv: ApiResult2<*>) {
        handleResult(mv, { response -> val result = response as NotificationListResponse?
            if (result != null && result.error_number == "0") {
                val data = result.data
                val notificationList = data.notificationList ?: emptyList()
                // Page size; must stay equal to the "10" limit sent by loadNotifications, or the
                // end-of-list check below misfires.
                val numPerPage = "10".toInt()
                val swipeLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!

                // Unread count is shown only on a refresh, which includes the first load because
                // setupViews turns the spinner on before it.
                if (swipeLayout.isRefreshing) {
                    data.unread?.let { showUnreadCount(it.toInt()) }

                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!.isRefreshing = false

                    adapter.notifications.clear()
                    adapter.notifications.addAll(notificationList)
                    adapter.notifyDataSetChanged()
                } else {
                    // Appends after the current last row, e.g. 10 existing rows plus 10 new ones
                    // gives notifyItemRangeInserted(10, 10).
                    if (notificationList.isNotEmpty()) {
                        val getLastIndex = adapter.notifications.size
                        adapter.notifications.addAll(notificationList)
                        adapter.notifyItemRangeInserted(getLastIndex, notificationList.size)
                    }
                }

                if (adapter.itemCount == 0) {
                    showEmptyState()
                } else {
                    requireView().findViewById<Group>(R.id.group_empty)!!.visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rv_notification)!!.visibility = View.VISIBLE
                }

                // A full page suggests more may follow, so the footer is re-armed; a short page,
                // such as 7 items, ends paging by resetting the load state.
                if (notificationList.size >= numPerPage) {
                    adapterWrapper.setLoadMoreState(0)
                } else {
                    adapterWrapper.resetLoadState()
                }
            } else {
                val swipeLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!

                if (swipeLayout.isRefreshing) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!.isRefreshing = false
                }

                dialogHelper.show(
                    resources.getString(R.string.dialog_title),
                    result?.error_message,
                    "",
                )
            }
            // Cleared on success and on error alike so the load-more wrapper can trigger another
            // request.
            adapterWrapper.isLoading = false
        })
    }

    /**
     * Fed by deleteNotificationLiveData: success needs no UI work because onItemRemove already
     * removed the row, so only a non-"0" error_number is reported.
     */
    private fun observeMarkReadResult(mv: ApiResult2<*>) {
        handleResult(mv, { result ->
            if (result?.error_number != "0") {
                dialogHelper.show(
                    resources.getString(R.string.dialog_title),
                    result?.error_message,
                    "",
                )
            }
        })
    }

    /**
     * A null result also takes the error branch, since null never equals "0".
     */
    private fun observeDeleteAllResult(mv: ApiResult2<*>) {
        handleResult(mv, { result ->
            if (result?.error_number == "0") {
                notifications.clear()
                adapter.notifyDataSetChanged()
                showEmptyState()
            } else {
                dialogHelper.show(
                    resources.getString(R.string.dialog_title),
                    result?.error_message,
                    "",
                )
            }
        })
    }

    /**
     * Result of the mark-all-read action started from the popup menu.
     */
    private fun observeSeenResult(mv: ApiResult2<*>) {
        handleResult(mv, { it ->
            handleSeenResponse(it as ActionResponse?)
        })
    }

    private fun onRefresh() {
        loadNotifications()
    }

    private fun onLoadMore(view: View) {
        loadNotifications()
    }

    /**
     * Stamps every loaded item with the current time as its seen value and redraws the whole list.
     */
    private fun markAllAsSeen() {
        for (notification in notifications) {
            notification.apply {
                seenAt = Date().toString()
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Builds the overflow popup, wires its two actions, then places it under the anchor with its
     * right edge near the anchor's right edge and clamps it vertically inside the visible display
     * frame.
     */
    private fun showPopupMenu(anchor: View) {
        val context = anchor.context

        val popup = NotificationMenuPopup(context) { menu ->
            when (menu) {
                // Shows the loading indicator before launching; handleSeenResponse hides it when
                // the result arrives on actionResultLiveData.
                NotificationMenuAction.MARK_ALL_READ -> {
                    try {
                        sessionManager.getAccountData()?.accessToken?.let {
                            showLoading(true)
                            viewModel.launchWithLiveData(viewModel.actionResultLiveData) {
                                MarkAllReadAction(viewModel, it)()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Confirmation comes first; onMarkAllRead runs only from the dialog's confirm
                // callback.
                NotificationMenuAction.CLEAR_ALL -> {
                    val dialog = ConfirmDialog(requireContext())
                    dialog.showConfirm("", "", false, onMarkAllRead)
                }
            }
        }

        // Negative offsets pull the popup up by margin_6 and left by margin_10; the content is
        // then measured so its real size is known before placing it.
        var yOffset = -anchor.context.resources.getDimensionPixelSize(R.dimen.margin_6)
        val xOffset = -anchor.context.resources.getDimensionPixelSize(R.dimen.margin_10)

        popup.isClippingEnabled = true
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val anchorBottom = anchor.height + location[1]
        val displayFrame = Rect()
        popup.contentView.getWindowVisibleDisplayFrame(displayFrame)
        val displayWidth = displayFrame.width()
        val displayHeight = displayFrame.height()
        popup.contentView.measure(
            popup.makeDropDownMeasureSpec(popup.width, displayWidth),
            popup.makeDropDownMeasureSpec(popup.height, displayHeight)
        )
        val popupWidth = popup.contentView.measuredWidth
        val popupHeight = popup.contentView.measuredHeight
        // align the popup's right edge with the anchor's right edge
        val dropDownX = xOffset - (popupWidth - anchor.width)
        // Window y of the popup's top, e.g. anchorBottom 1900 and yOffset -12 give 1888.
        val popupTop = yOffset + anchorBottom
        // keep the popup below the anchor inside the visible display frame
        if (popupTop < 0) {
            // Moves the top to window y 0.
            yOffset = -anchorBottom
        } else if (popupTop + popupHeight > displayHeight) {
            // Shifts the popup up so its bottom meets the frame's bottom, e.g. height 2000,
            // anchorBottom 1900, popup 400 gives yOffset -300 and a top of 1600.
            yOffset = displayHeight - anchorBottom - popupHeight
        }
        popup.showAsDropDown(anchor, dropDownX, yOffset, 0)
    }

    /**
     * Always hides the loading indicator first, so a failed response still clears it.
     */
    private fun handleSeenResponse(response: ActionResponse?) {
        try {
            showLoading(false)
            if (response?.error_number == "0") {
                // update local state after server confirmed
                requireView().findViewById<RecyclerView>(R.id.rv_notification)!!.post {
                    markAllAsSeen()
                }
            } else {
                dialogHelper.show(
                    resources.getString(R.string.dialog_title),
                    response?.error_message,
                    "",
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters: observers go on before any request, the adapter exists before
     * loadNotifications reads its itemCount, and the spinner is set on so the first request asks
     * for offset 0 and its answer replaces the list.
     */
    override fun setupViews() {
        requireView().findViewById<AppCompatImageButton>(R.id.backButton)!!.setOnClickListener { view ->
            onBackButtonClick(view)
        }

        requireView().findViewById<AppCompatImageButton>(R.id.btn_action)!!.visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageButton>(R.id.btn_action)!!.setOnClickListener {
            showPopupMenu(it)
        }

        // LiveData replays its latest value to new observers; skipping the value already held from
        // an earlier view keeps an old page from being applied to the new list.
        val staleList = viewModel.notificationListLiveData.value
        viewModel.notificationListLiveData.observe(viewLifecycleOwner) { if (it !== staleList) observeNotificationList(it) }
        viewModel.deleteNotificationLiveData.observe(viewLifecycleOwner) { observeMarkReadResult(it) }
        viewModel.deleteAllNotificationLiveData.observe(viewLifecycleOwner) { observeDeleteAllResult(it) }
        viewModel.actionResultLiveData.observe(viewLifecycleOwner) { observeSeenResult(it) }

        // Click and remove callbacks receive the item and its adapter position.
        adapter = NotificationAdapter(notifications, onItemClick, onItemRemove)

        // Wraps the list adapter with a load-more footer; scrolling to the end and tapping retry
        // both fetch the next page.
        adapterWrapper = LoadMoreAdapter(adapter).apply {
            setLoadMoreListener { loadNotifications() }

            setRetryListener { view ->
                onLoadMore(view)
            }
        }

        val layoutManager = LinearLayoutManager(activity)
        val rvCompositeAdapter = requireView().findViewById<RecyclerView>(R.id.rv_notification)!!

        rvCompositeAdapter.layoutManager = layoutManager
        rvCompositeAdapter.adapter = adapterWrapper

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!.setOnRefreshListener {
            onRefresh()
        }

        // Setting this programmatically shows the spinner without calling the refresh listener.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!.isRefreshing = true

        loadNotifications()
    }

    /**
     * Hides the host's navigation only when the host is MainActivity; the layout is not attached
     * here because the fragment manager adds the returned view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as? MainActivity)?.hideNavigation()

        return inflater.inflate(
            R.layout.fragment_notification, container, false
        )
    }

    /**
     * Counts of zero or less leave the badge untouched; otherwise the count is formatted into
     * pl_unread and the badge fades in from transparent over 2500 ms.
     */
    private fun showUnreadCount(count: Int) {
        if (count > 0) {
            val unreadTextView = this.view?.findViewById<TextView>(R.id.tv_unread_count)

            if (unreadTextView != null) {
                val formattedText = getString(R.string.pl_unread)
                unreadTextView.text = String.format(formattedText, count)
            }

            unreadTextView?.visibility = View.VISIBLE
            unreadTextView?.alpha = 0f

            unreadTextView?.animate()?.apply {
                duration = 2500
                alpha(1f)
                setListener(UnreadAnimationListener(this@NotificationFragment))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        trackScreen(ScreenRoute.NOTIFICATIONS.title)
    }

    /**
     * Swaps the list for the empty-state group; observeNotificationList reverses this when rows
     * exist.
     */
    private fun showEmptyState() {
        requireView().findViewById<Group>(R.id.group_empty)!!.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rv_notification)!!.visibility = View.GONE
    }

    /**
     * Requests one page of 10. When refreshing, the offset is 0; otherwise it is the number of
     * rows already loaded, e.g. 20 rows give skip "20".
     */
    fun loadNotifications() {
        val swipeLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
        val skip = if (swipeLayout.isRefreshing) "0" else adapter.itemCount.toString()
        sessionManager.getAccountData()?.accessToken?.let { accessToken ->
            sessionManager.getDeviceId()?.let {deviceId ->
                viewModel.getNotifications(
                    accessToken, skip, "10", deviceId
                )
            }
        }
    }
}
