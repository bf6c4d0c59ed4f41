/*
 * Shows a store's detail screen: it reads the store from the launching intent, fills the header
 * with its logo, name, address and phone, and drives one RecyclerView whose list is rebuilt either
 * as the store's vouchers or as a review box followed by reviews. Network work goes through a
 * lazily created StoreViewModel. onCreate observes its three results, and each observer passes the
 * result to startFlow with a handler that rewrites adapterData and refreshes the adapter, or shows
 * an error dialog. The click, expand and submit lambdas are created once as fields and handed to
 * the view holders. The static helpers give the nested handlers access to the activity's dialog
 * helper, review box and account prefs.
 */
package com.brisarix.mypoint.modules.store.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.Review;
import com.brisarix.mypoint.entity.ReviewBox;
import com.brisarix.mypoint.entity.ReviewBoxState;
import com.brisarix.mypoint.entity.Store;
import com.brisarix.mypoint.entity.Voucher;
import com.brisarix.mypoint.modules.login.LoginActivity;
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.CustomerReviewGetListData;
import com.brisarix.mypoint.network.request.data.VoucherSearchData;
import com.brisarix.mypoint.network.request.response.BaseResponse;
import com.brisarix.mypoint.network.request.response.CustomerReviewGetListResponse;
import com.brisarix.mypoint.network.request.response.SearchVoucherResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.AccountPrefs;
import com.brisarix.mypoint.network.request.response.ActionResponse;
import unnamed.StringUtil;
import unnamed.AlertDialogHelper;
import com.brisarix.mypoint.entity.Result;
import unnamed.AppConstants;
import unnamed.ImagePredicate;
import unnamed.BannerHolder;
import unnamed.EmptyItemPredicate;
import unnamed.EmptyItem;
import unnamed.EmptyStoreCheck;
import unnamed.ItemViewCreator;
import unnamed.MultiTypeAdapter;
import unnamed.ReviewBoxChecker;
import unnamed.ReviewBoxCreator;
import unnamed.ReviewContentChecker;
import unnamed.ReviewContentCreator;
import unnamed.ScreenRoute;
import unnamed.StoreViewModel;
import unnamed.TabSelectionListener;
import unnamed.ViewIds;
import unnamed.VoucherVerticalCheck;
import unnamed.VoucherHolderFactory;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelLazy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.Lazy;

public final class StoreDetailActivity extends BaseActivity {
    /**
     * Set in onCreate only when a store came in the intent; loadReviewBox and review submission
     * read it, and loadReviewBox does nothing while it is null.
     */
    public String storeId;
    public Store store;
    public RecyclerView.Adapter<?> adapter;
    /**
     * One shared list backs the main adapter, so the voucher and review handlers both clear it and
     * refill it before notifying the adapter.
     */
    public ArrayList<Object> adapterData;
    public RecyclerView.Adapter<?> bannerAdapter;
    public ArrayList<Object> bannerData;
    /**
     * Starts as an empty list rather than null, so the emptiness checks in the response handlers
     * fall through to the empty-item or box-only layouts before any data arrives.
     */
    public List<Voucher> vouchers = EmptyList.INSTANCE;
    public List<? extends Object> reviews = EmptyList.INSTANCE;
    /**
     * Resolved on the first getViewModel call from the activity's ViewModelStore and default
     * factory, so it can only be used once the activity is attached, which is why every access
     * happens from onCreate onward.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(StoreViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultViewModelFactoryProvider(this));
    /**
     * Created once on first access, so the avatar is read from the account data at that moment and
     * is not refreshed later.
     */
    public final Lazy reviewBox = LazyKt.lazy(new ReviewBoxInitializer());
    /**
     * Kept as a field so the same instance can be passed to VoucherHolderFactory when the adapter
     * is built in onCreate.
     */
    public final Function1<Voucher, Unit> onVoucherClick = new VoucherClickHandler();
    public final Function0<Unit> onExpandReview = new ExpandReviewHandler();
    public final Function2<String, Integer, Unit> onSubmitReview = new SubmitReviewHandler();

    // Builds the review box with the current user's avatar
    final class ReviewBoxInitializer extends Lambda implements Function0 {
        ReviewBoxInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            AccountData data = accountPrefsOf(StoreDetailActivity.this).getAccountData();
            // If no account is stored the avatar is null; the box always starts collapsed.
            return new ReviewBox(data == null ? null : data.getAvatar(), ReviewBoxState.COLLAPSED);
        }
    }

    final class VoucherClickHandler extends Lambda implements Function1 {
        VoucherClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object item) {
            Voucher voucher = (Voucher) item;
            Intent intent = null;
            // A detail screen opens only when both the voucher and its id are non-null; otherwise
            // the click does nothing.
            if (voucher != null) {
                String id = voucher.getId();
                if (id != null) {
                    intent = DetailVoucherActivity.Companion.createIntent(StoreDetailActivity.this, id,
                            "AVAILABLE_VOUCHER_TYPE", null);
                }
            }
            if (intent != null) {
                StoreDetailActivity.this.startActivity(intent);
            }
            return Unit.INSTANCE;
        }
    }

    final class ExpandReviewHandler extends Lambda implements Function0 {
        ExpandReviewHandler() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Index 0 is refreshed because handleReviewListResponse always puts the review box
            // first in adapterData.
            reviewBoxOf(StoreDetailActivity.this).setState(ReviewBoxState.EXPANDED);
            StoreDetailActivity.this.adapter.notifyItemChanged(0);
            return Unit.INSTANCE;
        }
    }

    final class SubmitReviewHandler extends Lambda implements Function2 {
        SubmitReviewHandler() {
            super(2);
        }

        @Override
        public Object invoke(Object first, Object second) {
            String review = (String) first;
            // The rating comes in boxed as a Number and is unboxed to an int before submission.
            int rating = ((Number) second).intValue();
            StoreDetailActivity activity = StoreDetailActivity.this;
            try {
                // A logged-in user with an access token submits the review for this store under
                // type "STORE". Missing account data or a missing token drops the submission
                // silently, and a user who is not logged in is sent to LoginActivity through the
                // result launcher instead.
                if (BaseActivity.Companion.getSessionManagerOf(activity).hasLogin()) {
                    AccountData data = accountPrefsOf(activity).getAccountData();
                    if (data != null) {
                        String token = data.getAccessToken();
                        if (token != null) {
                            StoreViewModel viewModel = activity.getViewModel();
                            String storeId = activity.storeId;
                            viewModel.submitReview(token, "STORE", storeId, review, rating);
                        }
                    }
                } else {
                    activity.getActivityResultLauncher().launch(new Intent(activity, LoginActivity.class), null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * These static accessors let the local handler classes inside the static response methods
     * reach the activity's helpers through the activity passed in.
     */
    public static final AlertDialogHelper dialogOf(StoreDetailActivity activity) {
        return activity.getHelper();
    }

    public static final ReviewBox reviewBoxOf(StoreDetailActivity activity) {
        return activity.getReviewBox();
    }

    public static final AccountPrefs accountPrefsOf(StoreDetailActivity activity) {
        return activity.getSessionManager();
    }

    /**
     * Despite its name, this requests the store's reviews, not vouchers. It uses an empty token
     * when the user has none, and passes the store id taken from the store object, not from
     * storeId.
     */
    public static final void searchStoreVouchers(StoreDetailActivity activity) {
        AccountData data = activity.getSessionManager().getAccountData();
        String token = data == null ? null : data.getAccessToken();
        StoreViewModel viewModel = activity.getViewModel();
        String accessToken = token == null ? "" : token;
        Store store = activity.store;
        String storeId = String.valueOf(store == null ? null : Integer.valueOf(store.getId()));
        viewModel.loadReviews(accessToken, "STORE", storeId, "0", "99999", "0");
    }

    /**
     * Delegates to loadReviewBox, which fetches the store's vouchers.
     */
    public static final void reloadReviewBox(StoreDetailActivity activity) {
        activity.loadReviewBox();
    }

    public static final void handleReviewResponse(StoreDetailActivity activity, Result result) {
        final class ReviewSubmitResultHandler extends Lambda implements Function1 {
            ReviewSubmitResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                BaseResponse response = (ActionResponse) value;
                // An error number of "0" is the success case. The box collapses, row 0 is redrawn,
                // and the review list is requested again so the new review can appear.
                if ("0".equals(response == null ? null : response.getError_number())) {
                    dialogOf(activity).show(
                            activity.getResources().getString(R.string.dialog_title),
                            activity.getString(R.string.review_store_successfully), "", false, null);
                    activity.getReviewBox().setState(ReviewBoxState.COLLAPSED);
                    activity.adapter.notifyItemChanged(0);
                    searchStoreVouchers(activity);
                } else if (StringsKt.equals(response == null ? null : response.getError_code(),
                        "ERR_REVIEW_CONTENT_TOO_SHORT", false)) {
                    dialogOf(activity).show(
                            activity.getResources().getString(R.string.dialog_title),
                            "Nội dung quá ngắn. Vui lòng nhập ít nhất 35 ký tự", "", false, null);
                } else {
                    dialogOf(activity).show(
                            activity.getResources().getString(R.string.dialog_title),
                            response != null ? response.getError_message() : null, "", false, null);
                }
                return Unit.INSTANCE;
            }
        }
        // The result and this handler go to startFlow, which receives the handler as its callback
        // for the response value.
        BaseActivity.Companion.startFlow(activity, result, new ReviewSubmitResultHandler(), null, null, null);
    }

    public static final void handleReviewListResponse(StoreDetailActivity activity, Result result) {
        final class ReviewListResultHandler extends Lambda implements Function1 {
            ReviewListResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                CustomerReviewGetListResponse response = (CustomerReviewGetListResponse) value;
                if ("0".equals(response == null ? null : response.getError_number())) {
                    CustomerReviewGetListData data = response.getData();
                    Collection<?> items = data == null ? null : data.getItems();
                    // The stored reviews are replaced only by a non-empty list, so an empty reply
                    // keeps the reviews already shown.
                    if (items != null && !items.isEmpty()) {
                        CustomerReviewGetListData reviewData = response.getData();
                        List<Review> list = reviewData == null ? null : reviewData.getItems();
                        activity.reviews = list;
                    }
                    // The list is rebuilt from scratch with the review box always at index 0. For
                    // example, with three reviews adapterData becomes [box, r1, r2, r3]; with none
                    // it is just [box].
                    activity.adapterData.clear();
                    Collection<?> currentReviews = activity.reviews;
                    if (currentReviews != null && !currentReviews.isEmpty()) {
                        activity.adapterData.add(0, activity.getReviewBox());
                        activity.adapterData.addAll(activity.reviews);
                    } else {
                        activity.adapterData.add(activity.getReviewBox());
                    }
                    activity.adapter.notifyDataSetChanged();
                } else {
                    dialogOf(activity).show(
                            activity.getResources().getString(R.string.dialog_title),
                            response != null ? response.getError_message() : null, "", false, null);
                }
                return Unit.INSTANCE;
            }
        }
        BaseActivity.Companion.startFlow(activity, result, new ReviewListResultHandler(), null, null, null);
    }

    public static final void handleVoucherSearchResponse(StoreDetailActivity activity, Result result) {
        final class VoucherSearchResultHandler extends Lambda implements Function1 {
            VoucherSearchResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                SearchVoucherResponse response = (SearchVoucherResponse) value;
                // On success the final content of adapterData depends only on the vouchers field
                // after the update.
                if ("0".equals(response == null ? null : response.getError_number())) {
                    VoucherSearchData data = response.getData();
                    Collection<?> items = data == null ? null : data.getVoucherList();
                    // The vouchers field changes only when a non-null, non-empty list arrives, so
                    // an empty reply leaves the previous vouchers in place.
                    if (items != null && !items.isEmpty()) {
                        VoucherSearchData voucherData = response.getData();
                        if (voucherData != null) {
                            List<Voucher> voucherList = voucherData.getVoucherList();
                            if (voucherList != null) {
                                activity.adapterData.clear();
                                activity.adapterData.addAll(voucherList);
                                activity.vouchers = voucherList;
                            }
                        }
                    } else {
                        activity.adapterData.add(new EmptyItem());
                    }
                    // The list is rebuilt from the vouchers field: it ends up as all vouchers, or
                    // as a single EmptyItem when there are none, and the review box is not part of
                    // this layout.
                    activity.adapterData.clear();
                    Collection<?> currentVouchers = activity.vouchers;
                    if (currentVouchers != null && !currentVouchers.isEmpty()) {
                        activity.adapterData.addAll(activity.vouchers);
                    } else {
                        activity.adapterData.add(new EmptyItem());
                    }
                    activity.adapter.notifyDataSetChanged();
                } else {
                    dialogOf(activity).show(
                            activity.getResources().getString(R.string.dialog_title),
                            response != null ? response.getError_message() : null, "", false, null);
                }
                return Unit.INSTANCE;
            }
        }
        BaseActivity.Companion.startFlow(activity, result, new VoucherSearchResultHandler(), null, null, null);
    }

    /**
     * The map opens only when the store has a non-empty name and non-null latitude and longitude
     * strings. Both strings are parsed as floats, so "10.77" becomes 10.77f before it goes to
     * showLocation.
     */
    public static final void onDirectionClick(StoreDetailActivity activity, View view) {
        try {
            Store store = activity.store;
            CharSequence name = store == null ? null : store.getName();
            if (name != null && name.length() != 0) {
                Store latitudeStore = activity.store;
                if ((latitudeStore == null ? null : latitudeStore.getLatitude()) != null) {
                    Store longitudeStore = activity.store;
                    if ((longitudeStore == null ? null : longitudeStore.getLongitude()) != null) {
                        AppConstants.Companion helper = AppConstants.Companion;
                        Store nameStore = activity.store;
                        String storeName = "";
                        if (nameStore != null) {
                            String storeNameValue = nameStore.getName();
                            if (storeNameValue != null) {
                                storeName = storeNameValue;
                            }
                        }
                        Store latStore = activity.store;
                        String latitude = latStore == null ? null : latStore.getLatitude();
                        // Float.parseFloat throws on text that is not a number; the catch below
                        // swallows it, so the click then does nothing.
                        float lat = Float.parseFloat(latitude);
                        Store lngStore = activity.store;
                        String longitude = lngStore == null ? null : lngStore.getLongitude();
                        helper.showLocation(storeName, lat, Float.parseFloat(longitude), activity);
                    }
                }
            }
        } catch (Exception e) {
            // Coordinates that cannot be parsed are ignored
        }
    }

    /**
     * Casts the lazily created value; the first call builds the ReviewBox through
     * ReviewBoxInitializer.
     */
    public final ReviewBox getReviewBox() {
        return (ReviewBox) this.reviewBox.getValue();
    }

    public final StoreViewModel getViewModel() {
        return (StoreViewModel) this.viewModel.getValue();
    }

    /**
     * Despite its name, this requests the store's vouchers through loadVouchers. It needs storeId,
     * which exists only after onCreate has read a store, and it sends an empty token when no one
     * is logged in.
     */
    public final void loadReviewBox() {
        String storeId = this.storeId;
        if (storeId != null) {
            AccountData data = getSessionManager().getAccountData();
            String token = data == null ? null : data.getAccessToken();
            StoreViewModel viewModel = this.getViewModel();
            if (token == null) {
                token = "";
            }
            viewModel.loadVouchers(token, storeId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_store_detail);
        String title = this.getString(R.string.title_detail_store);
        this.setTitleText(title);
        Bundle extras = this.getIntent().getExtras();
        // The store arrives as a Parcelable extra under "STORE" and stays null when the intent has
        // no extras.
        this.store = extras == null ? null : (Store) extras.getParcelable("STORE");
        TabLayout tabLayout = (TabLayout) this.findViewById(ViewIds.brand_tab);
        TabSelectionListener tabListener = new TabSelectionListener(this);
        // Register the tab listener only once
        tabLayout.addOnTabSelectedListener(tabListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ((RecyclerView) this.findViewById(ViewIds.brand_vp)).setLayoutManager(layoutManager);
        // adapterData is assigned before the adapter is built, so the handlers and the adapter
        // work on the same list instance.
        ArrayList<Object> data = new ArrayList<>();
        this.adapterData = data;
        // Keys 0 to 3 register the vertical voucher, empty voucher, empty store and review box
        // view types, each pairing a layout, a type check and a holder creator.
        HashMap strategies = StringUtil.checkedHashMap(data, "objectList");
        MultiTypeAdapter.ViewTypeConfig voucherConfig = new MultiTypeAdapter.ViewTypeConfig<>(
                R.layout.list_item_voucher_vertical, VoucherVerticalCheck.INSTANCE, new VoucherHolderFactory(onVoucherClick));
        strategies.put(0, voucherConfig);
        MultiTypeAdapter.ViewTypeConfig emptyVoucherConfig = new MultiTypeAdapter.ViewTypeConfig<>(
                R.layout.list_item_empty_voucher, EmptyItemPredicate.INSTANCE, ItemViewCreator.INSTANCE);
        strategies.put(1, emptyVoucherConfig);
        MultiTypeAdapter.ViewTypeConfig emptyStoreConfig = new MultiTypeAdapter.ViewTypeConfig<>(
                R.layout.list_item_empty_store, EmptyStoreCheck.INSTANCE, ItemViewCreator.INSTANCE);
        strategies.put(2, emptyStoreConfig);
        MultiTypeAdapter.ViewTypeConfig reviewBoxConfig = new MultiTypeAdapter.ViewTypeConfig<>(
                R.layout.list_item_review_box, ReviewBoxChecker.INSTANCE, new ReviewBoxCreator(this));
        strategies.put(3, reviewBoxConfig);
        MultiTypeAdapter.ViewTypeConfig reviewContentConfig = new MultiTypeAdapter.ViewTypeConfig<>(
                R.layout.list_item_review_content, ReviewContentChecker.INSTANCE, ReviewContentCreator.INSTANCE);
        // The review content config is passed to createSlotAdapter separately, together with the
        // count 4, next to the map of the other four configs.
        this.adapter = StringUtil.createSlotAdapter(reviewContentConfig, "strategy", 4, strategies,
                reviewContentConfig, strategies, data, null);
        ((RecyclerView) this.findViewById(ViewIds.brand_vp)).setHasFixedSize(true);
        RecyclerView recyclerView = (RecyclerView) this.findViewById(ViewIds.brand_vp);
        recyclerView.setAdapter(this.adapter);
        Store store = this.store;
        // The header views are filled only when a store was passed in; without one the header
        // stays empty and storeId stays null.
        if (store != null) {
            this.storeId = String.valueOf(store.getId());
            RequestManager requestManager = Glide.with((ImageView) this.findViewById(ViewIds.iv_store_logo));
            Store logoStore = this.store;
            BaseRequestOptions request = (RequestBuilder) requestManager.load(logoStore == null ? null : logoStore.getLogo())
                    .placeholder(R.drawable.default_voucher);
            // Glide applies the transformations in array order, so the logo is center-cropped
            // first and the rounded corners are cut from the cropped image.
            Transformation[] transformations = new Transformation[2];
            transformations[0] = new CenterCrop();
            AppConstants.Companion helper = AppConstants.Companion;
            Context context = ((ImageView) this.findViewById(ViewIds.iv_store_logo)).getContext();
            // The 20 dp corner radius is converted to pixels for the logo view's context, because
            // RoundedCorners takes pixels.
            int radius = helper.dpToPx(20, context);
            transformations[1] = new RoundedCorners(radius);
            ((RequestBuilder) request.transform(transformations)).into((ImageView) this.findViewById(ViewIds.iv_store_logo));
            ((TextView) this.findViewById(ViewIds.tv_store_name)).setText(this.store.getName());
            ((AppCompatTextView) this.findViewById(ViewIds.tv_store_address)).setText(this.store.getAddress());
            ((AppCompatTextView) this.findViewById(ViewIds.tv_store_phone_number)).setText(this.store.getPhone());
        }

        // The banner strip has its own list and adapter, built the same way with an image config
        // at key 0 and an empty config passed with count 1.
        ArrayList<Object> banners = new ArrayList<>();
        this.bannerData = banners;
        HashMap bannerStrategies = StringUtil.checkedHashMap(banners, "objectList");
        MultiTypeAdapter.ViewTypeConfig bannerConfig = new MultiTypeAdapter.ViewTypeConfig<>(
                R.layout.list_item_brand_banner, ImagePredicate.INSTANCE, BannerHolder.INSTANCE);
        bannerStrategies.put(0, bannerConfig);
        MultiTypeAdapter.ViewTypeConfig emptyConfig = new MultiTypeAdapter.ViewTypeConfig<>(
                R.layout.list_item_empty, EmptyItemPredicate.INSTANCE, ItemViewCreator.INSTANCE);
        this.bannerAdapter = StringUtil.createSlotAdapter(emptyConfig, "strategy", 1, bannerStrategies,
                emptyConfig, bannerStrategies, banners, null);
        ((RecyclerView) this.findViewById(ViewIds.rv_banner)).setHasFixedSize(true);
        RecyclerView bannerView = (RecyclerView) this.findViewById(ViewIds.rv_banner);
        bannerView.setAdapter(this.bannerAdapter);
        ((TextView) this.findViewById(ViewIds.lbl_store_direction)).setOnClickListener(view -> onDirectionClick(this, view));
        // The observers use this activity as lifecycle owner, and each routes its result to the
        // matching static handler above.
        this.getViewModel().submitResult.observe(this, result -> handleReviewResponse(this, result));
        this.getViewModel().reviewListResult.observe(this, result -> handleReviewListResponse(this, result));
        this.getViewModel().voucherSearchResult.observe(this, result -> handleVoucherSearchResponse(this, result));
        // The first load fetches vouchers, so the list starts in voucher mode.
        this.loadReviewBox();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the store details screen on every resume, not just on first creation.
        this.trackScreen(ScreenRoute.STORE_DETAILS.title);
    }
}
