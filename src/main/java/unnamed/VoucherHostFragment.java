/*
 * Shows the voucher tab: a RecyclerView fed by a VoucherListAdapter wrapped in a LoadMoreAdapter,
 * with pull-to-refresh. setupViews builds the adapters, puts a carrier promotion header and
 * loading placeholders in the list, and calls fetchVouchers, which asks VoucherViewModel for more
 * data using the access token and the current voucher count. observeViewModel watches the view
 * model's LiveData and, for each emission, launches a VoucherListUpdater coroutine that merges the
 * data into the list. Pull-to-refresh, load-more and retry all end in fetchVouchers; a refresh
 * first empties the list and the static VoucherCache.combineData.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.CarrierPromotion;
import com.brisarix.mypoint.entity.Voucher;
import com.brisarix.mypoint.entity.VoucherHostCombineData;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.comingsoon.ComingSoonActivity;
import com.brisarix.mypoint.modules.login.LoginActivity;
import com.brisarix.mypoint.modules.topup.view.TopupActivity;
import com.brisarix.mypoint.modules.voucher.carrier.CarrierPromotionActivity;
import com.brisarix.mypoint.modules.voucher.search.SearchVoucherActivity;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.VoucherSearchData;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class VoucherHostFragment extends BaseFragment {
  /**
   * Created in the constructor by createViewModelLazy; the view model itself is obtained on the
   * first getValue call, not when the fragment is constructed.
   */
  public final Lazy viewModel;
  public final Callback<Voucher, Unit> onVoucherClick;
  public final Callback<List<Voucher>, Unit> onVouchersChanged;
  /**
   * Assigned in setupViews; fetchVouchers, reloadVouchers, showCarrierPromotionHeader and the
   * updater all dereference it, so none of them may run before setupViews.
   */
  public VoucherListAdapter adapter;
  /**
   * Also assigned in setupViews; the updater writes its loadState and isLoading fields and calls
   * resetLoadState.
   */
  public LoadMoreAdapter adapterWrapper;
  /**
   * Both flags are passed to the adapter, and when either is true the updater calls onDataLoaded
   * after each emission.
   */
  public final boolean isPaged;
  public final boolean isRefreshable;

  public VoucherHostFragment() {
    // Mask 3 has both bits set, so this constructor makes a fragment that is neither paged nor
    // refreshable, whatever the two boolean arguments say.
    this(false, false, 3);
  }

  public VoucherHostFragment(boolean isPaged, boolean isRefreshable, int defaultsMask) {
    // a set bit in defaultsMask makes the matching flag fall back to false
    boolean paged = (defaultsMask & 1) != 0 ? false : isPaged;
    boolean refreshable = (defaultsMask & 2) != 0 ? false : isRefreshable;
    this.isPaged = paged;
    this.isRefreshable = refreshable;
    FragmentOwnerProvider viewModelOwnerDef = new FragmentOwnerProvider(this);
    this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VoucherViewModel.class), new ViewModelStoreProvider(viewModelOwnerDef), null);
    // Both handlers keep a reference to this fragment and are handed to the adapter in setupViews.
    this.onVoucherClick = new VoucherClickHandler(this);
    this.onVouchersChanged = new VouchersChangedHandler(this);
  }

  @Override
  public void observeViewModel() {
    LiveData vouchers = ((VoucherViewModel) this.viewModel.getValue()).voucherData;
    // LiveData delivers only while this view lifecycle is active and drops the observer when the
    // view is destroyed.
    LifecycleOwner owner = this.getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
    vouchers.observe(owner, new Observer() {
      @Override
      public final void onChanged(Object value) {
        VoucherHostCombineData data = (VoucherHostCombineData) value;
        Fragment fragment = VoucherHostFragment.this;
        Intrinsics.checkParameterIsNotNull(fragment, "$this$lifecycleScope");
        // Each emission gets its own coroutine on the main dispatcher in the fragment's lifecycle
        // scope, so list changes run on the UI thread and stop with the fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT,
            new VoucherListUpdater(data, VoucherHostFragment.this, null));
      }
    });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    FragmentActivity activity = this.getActivity();
    MainActivity mainActivity;
    // Only a MainActivity host gets its navigation shown and the voucher tab selected; any other
    // host, or no host, skips both steps.
    if (activity instanceof MainActivity) {
      mainActivity = (MainActivity) activity;
    } else {
      mainActivity = null;
    }

    if (mainActivity != null) {
      mainActivity.showNavigation();
    }

    activity = this.getActivity();
    MainActivity tabActivity;
    if (activity instanceof MainActivity) {
      tabActivity = (MainActivity) activity;
    } else {
      tabActivity = null;
    }

    if (tabActivity != null) {
      tabActivity.selectNavTab("VOUCHER_TAB");
    }

    // Inflated without attaching to the container; every later view lookup goes through getView.
    return inflater.inflate(R.layout.fragment_voucher, container, false);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Tracked on each resume, not just on first creation.
    this.trackScreen(ScreenRoute.VOUCHER_LIST.title);
  }

  /**
   * Unlike onRefresh, this wrapper prints any exception from the reload and swallows it, so the
   * list stays in whatever state the reload reached.
   */
  public void refreshSafely() {
    try {
      this.reloadVouchers();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public static final void onSearchClick(VoucherHostFragment fragment, View view) {
    fragment.startActivity(new Intent(fragment.getContext(), SearchVoucherActivity.class));
  }

  public static final void onCategorySelected(VoucherHostFragment fragment, VoucherType type) {
    // throw null raises a NullPointerException.
    if (fragment == null) {
      throw null;
    }
    try {
      // The login check comes first: a guest is sent to LoginActivity through the login launcher,
      // and the chosen category is not opened.
      if (!fragment.getSessionManager().hasLogin()) {
        fragment.getLoginLauncher().launch(new Intent(fragment.requireContext(), LoginActivity.class), null);
      } else {
        // Routing is by ordinal: 0 opens top-up, 1 opens carrier promotions, and 2 and 3 open the
        // coming-soon screen; any other ordinal does nothing.
        switch (type.ordinal()) {
          case 0:
            fragment.openTopup();
            break;
          case 1:
            fragment.openCarrierPromotions();
            break;
          case 2:
            fragment.openComingSoonAlt();
            break;
          case 3:
            fragment.openComingSoon();
        }
      }
    } catch (Exception e) {
      try {
        e.printStackTrace();
      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }

  }

  public final void fetchVouchers() {
    // Linear scan for the first VoucherSearchData row; if the iterator runs out first, searchData
    // ends as null.
    Iterator<Object> iterator = this.adapter.items.iterator();
    Object searchData;
    do {
      if (!iterator.hasNext()) {
        searchData = null;
        break;
      }
      searchData = iterator.next();
    } while (!(searchData instanceof VoucherSearchData));

    // true while no hot voucher section is in the list yet
    boolean noSearchData = searchData == null;
    AccountData account = this.getSessionManager().getAccountData();
    String token;
    // A missing account or a null token becomes an empty string, so the view model never receives
    // a null token.
    if (account == null) {
      token = null;
    } else {
      token = account.getAccessToken();
    }

    VoucherViewModel model = (VoucherViewModel) this.viewModel.getValue();
    String accessToken;
    if (token == null) {
      accessToken = "";
    } else {
      accessToken = token;
    }

    // The flag, the token and the adapter's current voucher count together make up the request.
    int voucherCount = this.adapter.countVouchers();
    if (model == null) {
      throw null;
    } else {
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      model.fetchVouchers(noSearchData, accessToken, voucherCount);
    }
  }

  public final void openCarrierPromotions() {
    // Does nothing when the fragment has no context. Otherwise it logs a Category_View event
    // through MoEHelper, carrying the current time in HH:mm:ss dd-MM-yyyy format and
    // MainActivity.deviceInfo, and then opens CarrierPromotionActivity.
    Context it = this.getContext();
    if (it != null) {
      Properties event = new Properties();
      SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault());
      Calendar calendar = Calendar.getInstance();
      StringUtil.formatDateInto(format, calendar == null ? null : calendar.getTime(), event, "Date = ");
      event.put("Phone = ", MainActivity.deviceInfo);
      MoEHelper.b(it).n("Category_View", event);
      Intrinsics.checkNotNullParameter(it, "context");
      Intent intent = new Intent(it, CarrierPromotionActivity.class);
      Bundle bundle = new Bundle();
      // Opens the promotions screen at tab position 1.
      bundle.putInt("TAB_POSITION_EXTRA", 1);
      intent.putExtras(bundle);
      it.startActivity(intent);
    }
  }

  public final void openComingSoonAlt() {
    // Logs the same Category_View event as the other category openers, then starts
    // ComingSoonActivity from the host activity.
    Context it = this.getContext();
    if (it != null) {
      Properties event = new Properties();
      SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault());
      Calendar calendar = Calendar.getInstance();
      StringUtil.formatDateInto(format, calendar == null ? null : calendar.getTime(), event, "Date = ");
      event.put("Phone = ", MainActivity.deviceInfo);
      MoEHelper.b(it).n("Category_View", event);
      this.startActivity(new Intent(this.requireActivity(), ComingSoonActivity.class));
    }
  }

  public final void openComingSoon() {
    // Same sequence as openComingSoonAlt: the Category_View event, then ComingSoonActivity.
    Context it = this.getContext();
    if (it != null) {
      Properties event = new Properties();
      SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault());
      Calendar calendar = Calendar.getInstance();
      StringUtil.formatDateInto(format, calendar == null ? null : calendar.getTime(), event, "Date = ");
      event.put("Phone = ", MainActivity.deviceInfo);
      MoEHelper.b(it).n("Category_View", event);
      this.startActivity(new Intent(this.requireActivity(), ComingSoonActivity.class));
    }
  }

  public final void openTopup() {
    // Same Category_View event, then TopupActivity is started from the context.
    Context it = this.getContext();
    if (it != null) {
      Properties event = new Properties();
      SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault());
      Calendar calendar = Calendar.getInstance();
      StringUtil.formatDateInto(format, calendar == null ? null : calendar.getTime(), event, "Date = ");
      event.put("Phone = ", MainActivity.deviceInfo);
      MoEHelper.b(it).n("Category_View", event);
      it.startActivity(new Intent(it, TopupActivity.class));
    }
  }

  @Override
  public void setupViews() {
    View searchRoot = this.getView();
    ((TextInputEditText) (searchRoot == null ? null : searchRoot.findViewById(ViewIds.edt_search)))
        .setOnClickListener(it -> onSearchClick(this, it));
    // Sets the field and a local in one step; the adapter receives the voucher click handler, a
    // category handler, the list-change handler and the two flags, refreshable before paged.
    VoucherListAdapter voucherAdapter = this.adapter = new VoucherListAdapter(this.onVoucherClick, new CategoryClickHandler(this), this.onVouchersChanged, this.isRefreshable, this.isPaged);
    LoadMoreAdapter wrapper = new LoadMoreAdapter(voucherAdapter);
    // The load-more handler is the wrapper's route into further fetches.
    wrapper.setLoadMoreListener(new LoadMoreHandler(this));
    // Retry goes through onLoadMore, so it is ignored while a refresh runs.
    wrapper.setRetryListener(it -> onLoadMore(this, it));
    this.adapterWrapper = wrapper;
    View layoutRoot = this.getView();
    ((RecyclerView) (layoutRoot == null ? null : layoutRoot.findViewById(ViewIds.rv_main))).setLayoutManager(new LinearLayoutManager(this.getActivity()));
    View listRoot = this.getView();
    RecyclerView recyclerView = (RecyclerView) (listRoot == null ? null : listRoot.findViewById(ViewIds.rv_main));
    // The RecyclerView is given the wrapper, not the raw adapter, so the wrapper's listeners are
    // active.
    recyclerView.setAdapter(this.adapterWrapper);
    View offsetRoot = this.getView();
    ((SwipeRefreshLayout) (offsetRoot == null ? null : offsetRoot.findViewById(ViewIds.swipe_refresh_layout))).setProgressViewOffset(false, this.getResources().getDimensionPixelSize(R.dimen.margin_40), this.getResources().getDimensionPixelSize(R.dimen.margin_60));
    View refreshRoot = this.getView();
    ((SwipeRefreshLayout) (refreshRoot == null ? null : refreshRoot.findViewById(ViewIds.swipe_refresh_layout)))
        .setOnRefreshListener(() -> onRefresh(this));
    // Initial fill: header at position 0, then loading placeholders, then the first fetch; the
    // updater later removes every Loading row.
    this.showCarrierPromotionHeader();
    this.adapter.addLoadingPlaceholders();
    this.fetchVouchers();
  }

  public final void showCarrierPromotionHeader() {
    // Clears the items but reports only one insertion at 0, so a caller whose list had rows must
    // report their removal first, as reloadVouchers does.
    VoucherListAdapter voucherAdapter = this.adapter;
    voucherAdapter.items.clear();
    voucherAdapter.items.add(new CarrierPromotion());
    voucherAdapter.notifyItemInserted(0);
  }

  public static final void onLoadMore(VoucherHostFragment fragment, View view) {
    View root = fragment.getView();
    // While the swipe layout is refreshing, no fetch starts.
    if (!((SwipeRefreshLayout) (root == null ? null : root.findViewById(ViewIds.swipe_refresh_layout))).isRefreshing()) {
      // Runs for both load-more and retry.
      fragment.fetchVouchers();
    }

  }

  /** A paged or refreshable host has shown a new page: its refresh indicator stops. */
  public final void onDataLoaded() {
    View root = this.getView();
    if (root != null) {
      ((SwipeRefreshLayout) root.findViewById(ViewIds.swipe_refresh_layout)).setRefreshing(false);
    }
  }

  public static final void onRefresh(VoucherHostFragment fragment) {
    // Pull-to-refresh path; unlike refreshSafely, exceptions propagate.
    fragment.reloadVouchers();
  }

  public final void reloadVouchers() {
    // Empties the static combined data before the list is rebuilt.
    VoucherCache.combineData = null;
    VoucherListAdapter voucherAdapter = this.adapter;
    // The size is read before clear so the removal covers exactly the old rows; for example, 12
    // rows give notifyItemRangeRemoved(0, 12).
    int removedCount = voucherAdapter.items.size();
    voucherAdapter.items.clear();
    // Tells the list every previous row was removed.
    voucherAdapter.notifyItemRangeRemoved(0, removedCount);
    // Then rebuilds the list in the same steps as setupViews: header, placeholders, fetch.
    this.showCarrierPromotionHeader();
    this.adapter.addLoadingPlaceholders();
    this.fetchVouchers();
  }

}
