/*
 * Shows a brand's detail screen from the Brand passed under "MERCHANT". It draws the logo, name,
 * rate and category, and fills two RecyclerViews: one with banner images, and one with a mixed
 * list of vouchers, stores, news media items and empty markers. onCreate builds both adapters,
 * then asks BrandDetailViewModel for the brand detail, vouchers and stores, and each observe*
 * method turns one observed Result into UI changes. The fields brand, brandId, likeId, adapterData
 * and bannerData are shared state. bindBrand sets brandId, which gates the voucher and store
 * loads, and likeId is what an unlike sends.
 */
package com.brisarix.mypoint.modules.brand.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.Category;
import com.brisarix.mypoint.entity.Image;
import com.brisarix.mypoint.entity.NewsMediaItem;
import com.brisarix.mypoint.entity.PageDetail;
import com.brisarix.mypoint.entity.Store;
import com.brisarix.mypoint.entity.Voucher;
import com.brisarix.mypoint.modules.login.LoginActivity;
import com.brisarix.mypoint.modules.store.detail.StoreDetailActivity;
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.BrandData;
import com.brisarix.mypoint.network.request.data.LikeData;
import com.brisarix.mypoint.network.request.data.MyAvailableStoreListData;
import com.brisarix.mypoint.network.request.data.VoucherSearchData;
import com.brisarix.mypoint.network.request.response.BaseResponse;
import com.brisarix.mypoint.network.request.response.BrandDetailResponse;
import com.brisarix.mypoint.network.request.response.LikeRequestResponse;
import com.brisarix.mypoint.network.request.response.MyAvailableStoreResponse;
import com.brisarix.mypoint.network.request.response.SearchVoucherResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import com.brisarix.mypoint.network.request.response.ActionResponse;
import unnamed.AlertDialogHelper;
import com.brisarix.mypoint.entity.Result;
import unnamed.AppConstants;
import unnamed.BannerHolder;
import com.bumptech.glide.request.BaseRequestOptions;
import unnamed.BrandDetailViewModel;
import unnamed.BrandMediaCheck;
import unnamed.BrandMediaHolderFactory;
import unnamed.BrandStoreCheck;
import unnamed.BrandStoreHolderFactory;
import unnamed.BrandTabChangeListener;
import unnamed.Callback;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.ViewExtensions;
import unnamed.EmptyItemPredicate;
import unnamed.ItemViewCreator;
import unnamed.EmptyStoreCheck;
import unnamed.EmptyStoreItem;
import unnamed.EmptyVoucherCheck;
import unnamed.EmptyVoucherItem;
import unnamed.ImagePredicate;



import unnamed.MultiTypeAdapter;
import unnamed.NewsImageCheck;
import unnamed.NewsImageHolder;
import unnamed.NewsTextCheck;
import unnamed.NewsTextHolder;
import unnamed.NewsVoucherCheck;
import unnamed.NewsVoucherHolder;
import unnamed.PageLinkHolderFactory;
import unnamed.PageLinkMediaPredicate;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.ScreenRoute;
import unnamed.StringUtil;
import com.bumptech.glide.load.Transformation;

import unnamed.ViewIds;

import unnamed.VoucherHolderFactory;
import unnamed.VoucherVerticalCheck;

public final class BrandDetailActivity extends BaseActivity {
    /**
     * Set from the bound brand by bindBrand and null until a brand with an id is bound. While it
     * is null, onCreate skips the voucher and store loads. It is also sent as the item id when
     * liking.
     */
    public String brandId;

    /**
     * Id of the current like, taken from the detail response or from a successful like.
     * onFavouriteClick sends it to unlike and returns without doing anything while it is null.
     */
    public String likeId;

    /**
     * Starts as the parcel from the intent and is replaced by the brand in a successful detail
     * response. bindBrand renders whatever is here and does nothing when it is null.
     */
    public Brand brand;

    /**
     * Vouchers from the last voucher search response that had at least one voucher.
     */
    public List<Voucher> voucherList;

    /**
     * Stores from the last store response that held at least one store.
     */
    public List<Store> storeList;

    /**
     * Items of the brand's about page from the detail response. It is null when the brand or the
     * page is missing.
     */
    public List<NewsMediaItem> aboutItems;

    /**
     * Rows of the main list, created in onCreate and handed to the adapter factory. The voucher
     * and store callbacks edit it and then notify the adapter. Reading it before onCreate throws
     * an uninitialized-property error.
     */
    public ArrayList<Object> adapterData;

    /**
     * Adapter of brand_vp, built in onCreate. The callbacks call notifyDataSetChanged on it after
     * they change adapterData.
     */
    public RecyclerView.Adapter<?> adapter;

    /**
     * Banner images for rv_banner, appended from the brand banner list of a successful detail
     * response.
     */
    public ArrayList<Object> bannerData;

    /**
     * Adapter of rv_banner; it is notified after each successful detail response.
     */
    public RecyclerView.Adapter<?> bannerAdapter;

    /**
     * ViewModelLazy resolves this on the first getValue, using this activity's ViewModelStore and
     * default factory from the two providers. The view model is therefore held by the activity's
     * store rather than created on every access.
     */
    public final kotlin.Lazy viewModel = new androidx.lifecycle.ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BrandDetailViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this));

    public final Callback<Voucher, kotlin.Unit> onVoucherClick;

    public final Callback<Store, kotlin.Unit> onStoreClick;

    /**
     * Builds the two click callbacks that the list holders receive. Both capture this activity so
     * they can start the next screen.
     */
    public BrandDetailActivity() {
        // Opens the detail screen of a tapped voucher
        final class VoucherClick extends kotlin.jvm.internal.Lambda implements Callback {
            VoucherClick() {
                super(1);
            }

            @Override
            public Object invoke(Object item) {
                // A null voucher, or one whose id is null, leaves the intent null, so the tap does
                // nothing.
                Voucher voucher = (Voucher) item;
                Activity activity = BrandDetailActivity.this;
                Intent intent = null;
                if (voucher != null) {
                    String id = voucher.getId();
                    if (id != null) {
                        intent = DetailVoucherActivity.Companion.createIntent(BrandDetailActivity.this, id, "AVAILABLE_VOUCHER_TYPE", null);
                    }
                }
                if (intent != null) {
                    activity.startActivity(intent);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        onVoucherClick = new VoucherClick();

        // Opens the detail screen of a tapped store
        final class StoreClick extends kotlin.jvm.internal.Lambda implements Callback {
            StoreClick() {
                super(1);
            }

            @Override
            public Object invoke(Object item) {
                Store store = (Store) item;
                // Throws when the holder passes a null store, whereas the voucher callback quietly
                // ignores a null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "store");
                Activity activity = BrandDetailActivity.this;
                Intent intent = new Intent(activity, StoreDetailActivity.class);
                Bundle bundle = new Bundle();
                // The whole Store travels as a parcel under "STORE" for StoreDetailActivity.
                bundle.putParcelable("STORE", store);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
        }
        onStoreClick = new StoreClick();
    }

    /**
     * Handles the brand detail result. The callback gets the response; an error_number of "0" is
     * the success path, and any other value, or a null response, shows an error dialog.
     */
    public static final void observeBrandDetail(BrandDetailActivity activity, Result result) {
        final class BrandDetailCallback extends kotlin.jvm.internal.Lambda implements Callback {
            BrandDetailCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object item) {
                BrandDetailResponse response = (BrandDetailResponse) item;
                if (kotlin.jvm.internal.Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
                    Brand brand;
                    RequestManager requestManager = Glide.with((ImageView) activity.findViewById(ViewIds.iv_brand_banner));
                    BrandData brandData = response.getData();
                    String brandCover = null;
                    // The cover stays null when the response has no data or no brand. The
                    // placeholder is set on the request either way.
                    if (brandData != null && (brand = brandData.getBrand()) != null) {
                        brandCover = brand.getBrandCover();
                    }
                    ((RequestBuilder) requestManager.load(brandCover).placeholder(com.brisarix.mypoint.R.drawable.default_voucher))
                            .into((ImageView) activity.findViewById(ViewIds.iv_brand_banner));
                    BrandData data2 = response.getData();
                    String likeId = null;
                    Brand brand2 = data2 == null ? null : data2.getBrand();
                    if (brand2 != null) {
                        likeId = brand2.getLikeId();
                    }
                    // Kept so that a later tap on an already selected favourite button can unlike
                    // with this id.
                    activity.likeId = likeId;
                    BrandData data3 = response.getData();
                    Brand brand3 = data3 == null ? null : data3.getBrand();
                    if (brand3 != null) {
                        List<Image> brandBanner = brand3.getBrandBanner();
                        if (brandBanner != null) {
                            // Banner images are appended to whatever bannerData already holds; the
                            // list is not cleared first.
                            ArrayList<Object> arrayList = activity.bannerData;
                            if (arrayList == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bannerData");
                                throw null;
                            }
                            arrayList.addAll(brandBanner);
                        }
                    }
                    RecyclerView.Adapter bannerAdapter = activity.bannerAdapter;
                    if (bannerAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bannerAdapter");
                        throw null;
                    }
                    // Runs even when no banner images were added, so rv_banner is redrawn on every
                    // successful response.
                    bannerAdapter.notifyDataSetChanged();
                    BrandData data5 = response.getData();
                    Brand brand4 = data5 == null ? null : data5.getBrand();
                    PageDetail pageAbout = brand4 == null ? null : brand4.getPage_about();
                    activity.aboutItems = pageAbout == null ? null : pageAbout.getItems();
                    ImageButton button_favourite = (AppCompatImageButton) activity.findViewById(ViewIds.btn_favourite);
                    BrandData data6 = response.getData();
                    Brand brand5 = data6 == null ? null : data6.getBrand();
                    // The button's selected state mirrors isFavourite, and onFavouriteClick reads
                    // that state to choose between like and unlike. A missing brand gives false.
                    button_favourite.setSelected(brand5 != null ? brand5.isFavourite() : false);
                    BrandData data7 = response.getData();
                    // The server brand replaces the intent brand, so bindBrand redraws the header
                    // and resets brandId from the response copy.
                    activity.brand = data7 == null ? null : data7.getBrand();
                    activity.bindBrand();
                } else {
                    // The title comes from the dialog_title string. The message is null when the
                    // response itself is null.
                    activity.getHelper().show(activity.getResources().getString(com.brisarix.mypoint.R.string.dialog_title), response == null ? null : response.getError_message(), "", false, null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // Hands the Result and this callback to BaseActivity.Companion.startFlow, with its last
        // three arguments left null.
        BaseActivity.Companion.startFlow(activity, result, new BrandDetailCallback(), null, null, null);
    }

    /**
     * Handles the like result. On success the favourite button becomes selected and the new like
     * id is kept for a later unlike.
     */
    public static final void observeLikeResult(BrandDetailActivity activity, Result result) {
        final class LikeCallback extends kotlin.jvm.internal.Lambda implements Callback {
            LikeCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object item) {
                LikeRequestResponse response = (LikeRequestResponse) item;
                if (kotlin.jvm.internal.Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
                    ((AppCompatImageButton) activity.findViewById(ViewIds.btn_favourite)).setSelected(true);
                    LikeData data = response.getData();
                    // Success with null data sets likeId to null. A following unlike tap then
                    // returns early in onFavouriteClick.
                    activity.likeId = data == null ? null : data.getLikeId();
                } else {
                    activity.getHelper().show(activity.getResources().getString(com.brisarix.mypoint.R.string.dialog_title), response == null ? null : response.getError_message(), "", false, null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        BaseActivity.Companion.startFlow(activity, result, new LikeCallback(), null, null, null);
    }

    /**
     * Handles the unlike result. Success deselects the favourite button so the next tap likes
     * again; likeId is left as it was.
     */
    public static final void observeUnlikeResult(BrandDetailActivity activity, Result result) {
        final class UnlikeCallback extends kotlin.jvm.internal.Lambda implements Callback {
            UnlikeCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object item) {
                BaseResponse response = (ActionResponse) item;
                if (kotlin.jvm.internal.Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
                    ImageButton button_favourite = (AppCompatImageButton) activity.findViewById(ViewIds.btn_favourite);
                    button_favourite.setSelected(false);
                } else {
                    activity.getHelper().show(activity.getResources().getString(com.brisarix.mypoint.R.string.dialog_title), response == null ? null : response.getError_message(), "", false, null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        BaseActivity.Companion.startFlow(activity, result, new UnlikeCallback(), null, null, null);
    }

    /**
     * Handles the store list result and then refreshes the main list.
     */
    public static final void observeStoreList(BrandDetailActivity activity, Result result) {
        final class StoreListCallback extends kotlin.jvm.internal.Lambda implements Callback {
            StoreListCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object item) {
                MyAvailableStoreResponse response = (MyAvailableStoreResponse) item;
                if (kotlin.jvm.internal.Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
                    MyAvailableStoreListData data = response.getData();
                    Collection<Store> storeList = data == null ? null : data.getStoreList();
                    // A null or empty store collection counts as no stores. In that case an
                    // EmptyStoreItem row is appended, which the empty-store config passed to the
                    // adapter factory is set up to render.
                    if (storeList != null && !storeList.isEmpty()) {
                        MyAvailableStoreListData data2 = response.getData();
                        // A non-empty list is stored in the storeList field.
                        activity.storeList = data2 == null ? null : data2.getStoreList();
                    } else {
                        ArrayList<Object> arrayList = activity.adapterData;
                        if (arrayList == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                            throw null;
                        }
                        arrayList.add(new EmptyStoreItem());
                    }
                    RecyclerView.Adapter adapter = activity.adapter;
                    if (adapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Reached on both success branches, so the list redraws whichever branch ran.
                    adapter.notifyDataSetChanged();
                } else {
                    activity.getHelper().show(activity.getResources().getString(com.brisarix.mypoint.R.string.dialog_title), response == null ? null : response.getError_message(), "", false, null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        BaseActivity.Companion.startFlow(activity, result, new StoreListCallback(), null, null, null);
    }

    /**
     * Handles the voucher search result for the main list.
     */
    public static final void observeVoucherSearch(BrandDetailActivity activity, Result result) {
        final class VoucherSearchCallback extends kotlin.jvm.internal.Lambda implements Callback {
            VoucherSearchCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object item) {
                SearchVoucherResponse response = (SearchVoucherResponse) item;
                if (kotlin.jvm.internal.Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
                    VoucherSearchData data = response.getData();
                    Collection<Voucher> voucherList = data == null ? null : data.getVoucherList();
                    // For a non-empty result, adapterData is cleared and then refilled. For
                    // example, 3 vouchers leave exactly those 3 rows.
                    if (voucherList != null && !voucherList.isEmpty()) {
                        VoucherSearchData data2 = response.getData();
                        List<Voucher> voucherList2 = data2 == null ? null : data2.getVoucherList();
                        if (voucherList2 != null) {
                            ArrayList<Object> arrayList = activity.adapterData;
                            if (arrayList == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                                throw null;
                            }
                            // Clearing first removes any rows already present, including an
                            // earlier empty marker.
                            arrayList.clear();
                            ArrayList<Object> arrayList2 = activity.adapterData;
                            if (arrayList2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                                throw null;
                            }
                            arrayList2.addAll(voucherList2);
                            activity.voucherList = voucherList2;
                        }

                    } else {
                        ArrayList<Object> arrayList3 = activity.adapterData;
                        if (arrayList3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                            throw null;
                        }
                        // For an empty or null voucher list, an EmptyVoucherItem is appended
                        // without clearing, so any existing rows stay above it.
                        arrayList3.add(new EmptyVoucherItem());
                    }
                    RecyclerView.Adapter adapter = activity.adapter;
                    if (adapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    activity.getHelper().show(activity.getResources().getString(com.brisarix.mypoint.R.string.dialog_title), response == null ? null : response.getError_message(), "", false, null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        BaseActivity.Companion.startFlow(activity, result, new VoucherSearchCallback(), null, null, null);
    }

    /**
     * Builds the intent that opens this screen. The brand is sent as a parcel under "MERCHANT",
     * the key onCreate reads back.
     */
    public static final Intent createIntent(Context context, Brand brand) {
        Intent intent = new Intent(context, BrandDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("MERCHANT", brand);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Click handler for the favourite button. A guest is sent to LoginActivity through the
     * activity result launcher. A logged-in user unlikes when the button is selected and likes
     * otherwise, and each path returns quietly when its id or the access token is missing. Any
     * exception is caught and printed.
     */
    public static final void onFavouriteClick(BrandDetailActivity brandDetailActivity, View v) {
        try {
            if (brandDetailActivity.getSessionManager().hasLogin()) {
                // Selected means liked; the detail, like and unlike handlers keep this state in
                // sync.
                if (v.isSelected()) {
                    String itemId = brandDetailActivity.likeId;
                    if (itemId == null) {
                        return;
                    }
                    AccountData accountData1 = brandDetailActivity.getSessionManager().getAccountData();
                    String string;
                    if (accountData1 == null) {
                        string = null;
                    } else {
                        string = accountData1.getAccessToken();
                    }
                    if (string == null) {
                        return;
                    }
                    BrandDetailViewModel viewModel = brandDetailActivity.getViewModel();
                    String accessToken = string;
                    if (viewModel == null) {
                        throw null;
                    }
                    // These checks would throw on a null token or id, but both were tested just
                    // above, so they pass here.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemId, "itemId");
                    // The button changes only when observeUnlikeResult sees a success, not at the
                    // moment of the tap.
                    viewModel.unlike(accessToken, itemId);
                    return;
                }
                // The like request uses the brand id as the item id, with the object type "BRAND".
                String likeId = brandDetailActivity.brandId;
                if (likeId == null) {
                    return;
                }
                AccountData accountData = brandDetailActivity.getSessionManager().getAccountData();
                String accessToken1;
                if (accountData == null) {
                    accessToken1 = null;
                } else {
                    accessToken1 = accountData.getAccessToken();
                }
                if (accessToken1 == null) {
                    return;
                }
                BrandDetailViewModel viewModel1 = brandDetailActivity.getViewModel();
                String accessToken2 = accessToken1;
                // objectType == BRAND
                if (viewModel1 == null) {
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken2, "accessToken");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BRAND", "objectType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(likeId, "itemId");
                // The result reaches observeLikeResult, which selects the button and stores the
                // new like id.
                viewModel1.like(accessToken2, "BRAND", likeId);
                return;
            }
            Intent localIntent = new Intent(brandDetailActivity, LoginActivity.class);
            brandDetailActivity.getActivityResultLauncher().launch(localIntent, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call creates or fetches the view model through the lazy delegate; later calls
     * return that same instance.
     */
    public final BrandDetailViewModel getViewModel() {
        return (BrandDetailViewModel) viewModel.getValue();
    }

    /**
     * Renders the header from the brand field and sets brandId. With a null brand nothing changes,
     * including brandId. It runs once in onCreate with the intent brand and again after each
     * successful detail response.
     */
    public final void bindBrand() {
        if (this.brand != null) {
            Brand brand = this.brand;
            brandId = brand == null ? null : brand.getBrandId();
            BaseRequestOptions imageOptions = (RequestBuilder) Glide.with((ImageView) findViewById(ViewIds.iv_store_logo)).load(this.brand == null ? null : this.brand.getBrandLogo())
                            .placeholder(com.brisarix.mypoint.R.drawable.default_voucher);
            // The logo is center-cropped and then rounded, with the radius of 20 converted by
            // dpToPx for the logo view's context.
            CenterCrop centerCrop = new CenterCrop();
            AppConstants.Companion companion = AppConstants.Companion;
            Context dpId = ((ImageView) findViewById(ViewIds.iv_store_logo)).getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dpId, "iv_store_logo.context");
            ((RequestBuilder) imageOptions.transform(new Transformation[] {centerCrop, new RoundedCorners(companion.dpToPx(20, dpId))}))
                    .into((ImageView) findViewById(ViewIds.iv_store_logo));

            TextView textView = (TextView) findViewById(ViewIds.tv_store_name);
            Brand brand2 = this.brand;
            textView.setText(brand2 == null ? null : brand2.getBrandName());

            TextView tv_accumulated_rate = (TextView) findViewById(ViewIds.tv_accumulated_rate);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tv_accumulated_rate, "tv_accumulated_rate");
            Brand merchant = this.brand;
            // Starts as an empty string, so a missing brand or a null rate still passes non-null
            // text to setTextOrEmpty.
            String accRate = "";
            if (merchant != null) {
                String rate = merchant.getPointAccumulationRate(this);
                if (rate != null) {
                    accRate = rate;
                }
            }
            ViewExtensions.setTextOrEmpty(tv_accumulated_rate, accRate);

            TextView tv_brand_category = (TextView) findViewById(ViewIds.tv_brand_category);
            Brand brand4 = this.brand;
            String category = null;
            Category brandCategory = brand4 == null ? null : brand4.getCategory();
            if (brandCategory != null) {
                category = brandCategory.getName();
            }
            // A brand with no category sets null text on the view.
            tv_brand_category.setText(category);
        }
    }

    /**
     * Sets the screen up in a fixed order: layout and intent brand, tabs, the main adapter,
     * bindBrand, the banner adapter, the favourite click, then the observers and loads. bindBrand
     * must run before the voucher and store loads, because those only run once it has set brandId.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.brisarix.mypoint.R.layout.activity_brand_detail);

        setTitleText(getString(com.brisarix.mypoint.R.string.detail_brand));
        Bundle bundle = getIntent().getExtras();
        // The brand comes from createIntent's "MERCHANT" parcel; it is null when the activity
        // starts without extras.
        this.brand = bundle == null ? null : (Brand) bundle.getParcelable("MERCHANT");
        TabLayout brand_tab = (TabLayout) findViewById(ViewIds.brand_tab);
        // Tab selections go to BrandTabChangeListener, which is given this activity.
        BrandTabChangeListener regularTabListener = new BrandTabChangeListener(this);
        brand_tab.addOnTabSelectedListener(regularTabListener);
        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ((RecyclerView) findViewById(ViewIds.brand_vp)).setLayoutManager(layoutManager);
        ArrayList<Object> objectList;
        objectList = new ArrayList<Object>();
        // The same list object is stored in adapterData and passed to the adapter factory below.
        // The callbacks edit adapterData and then notify the adapter.
        adapterData = objectList;
        HashMap typeStrategies;
        typeStrategies = StringUtil.checkedHashMap(objectList, "objectList");
        // Keys 0 to 7 each pair a row layout with a check on the item and a holder: vertical
        // voucher, news text, news image, news voucher, page link, brand media, brand store and
        // the empty-voucher marker.
        MultiTypeAdapter.ViewTypeConfig voucherStrategy = new MultiTypeAdapter.ViewTypeConfig(com.brisarix.mypoint.R.layout.list_item_voucher_vertical, VoucherVerticalCheck.INSTANCE, new VoucherHolderFactory(onVoucherClick));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voucherStrategy, "strategy");
        typeStrategies.put(0, voucherStrategy);
        MultiTypeAdapter.ViewTypeConfig voucherStrategy2 = new MultiTypeAdapter.ViewTypeConfig(com.brisarix.mypoint.R.layout.item_news_media_text, NewsTextCheck.INSTANCE, NewsTextHolder.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voucherStrategy2, "strategy");
        typeStrategies.put(1, voucherStrategy2);
        MultiTypeAdapter.ViewTypeConfig voucherStrategy3 = new MultiTypeAdapter.ViewTypeConfig(com.brisarix.mypoint.R.layout.item_news_media_image, NewsImageCheck.INSTANCE, NewsImageHolder.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voucherStrategy3, "strategy");
        typeStrategies.put(2, voucherStrategy3);
        MultiTypeAdapter.ViewTypeConfig voucherStrategy4 = new MultiTypeAdapter.ViewTypeConfig(com.brisarix.mypoint.R.layout.item_news_media_voucher, NewsVoucherCheck.INSTANCE, NewsVoucherHolder.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voucherStrategy4, "strategy");
        typeStrategies.put(3, voucherStrategy4);
        MultiTypeAdapter.ViewTypeConfig voucherStrategy5 = new MultiTypeAdapter.ViewTypeConfig(com.brisarix.mypoint.R.layout.item_news_media_page_link, PageLinkMediaPredicate.INSTANCE, new PageLinkHolderFactory(this));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voucherStrategy5, "strategy");
        typeStrategies.put(4, voucherStrategy5);
        MultiTypeAdapter.ViewTypeConfig voucherStrategy6 = new MultiTypeAdapter.ViewTypeConfig(com.brisarix.mypoint.R.layout.item_news_media_brand, BrandMediaCheck.INSTANCE, new BrandMediaHolderFactory(this));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voucherStrategy6, "strategy");
        typeStrategies.put(5, voucherStrategy6);
        MultiTypeAdapter.ViewTypeConfig voucherStrategy7 = new MultiTypeAdapter.ViewTypeConfig(com.brisarix.mypoint.R.layout.list_item_brand_store, BrandStoreCheck.INSTANCE, new BrandStoreHolderFactory(this));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voucherStrategy7, "strategy");
        typeStrategies.put(6, voucherStrategy7);

        MultiTypeAdapter.ViewTypeConfig emptyViewStrategy = new MultiTypeAdapter.ViewTypeConfig(com.brisarix.mypoint.R.layout.list_item_empty_voucher, EmptyVoucherCheck.INSTANCE, ItemViewCreator.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyViewStrategy, "strategy");
        typeStrategies.put(7, emptyViewStrategy);
        // The empty-store config is not put in the map. It is passed to createSlotAdapter with key
        // 8, one past the map's keys 0 to 7.
        MultiTypeAdapter.ViewTypeConfig emptyStoreStrategy = new MultiTypeAdapter.ViewTypeConfig(com.brisarix.mypoint.R.layout.list_item_empty_store, EmptyStoreCheck.INSTANCE, ItemViewCreator.INSTANCE);
        adapter = StringUtil.createSlotAdapter(emptyStoreStrategy, "strategy", 8, typeStrategies,
                emptyStoreStrategy,
                typeStrategies,
                objectList,
                null);
        ((RecyclerView) findViewById(ViewIds.brand_vp)).setHasFixedSize(true);
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.brand_vp);
        RecyclerView.Adapter adp = this.adapter;
        // If adapter is null, the method skips everything below and ends by throwing an
        // uninitialized-property error.
        if (adp != null) {
            recyclerView.setAdapter(adp);
            // Draws the header from the intent brand and sets brandId, which the voucher and store
            // loads further down depend on.
            bindBrand();
            ArrayList<Object> objectList2;
            objectList2 = new ArrayList<Object>();
            bannerData = objectList2;
            HashMap typeStrategies2;
            typeStrategies2 = StringUtil.checkedHashMap(objectList2, "objectList");
            MultiTypeAdapter.ViewTypeConfig bannerStrategy = new MultiTypeAdapter.ViewTypeConfig(com.brisarix.mypoint.R.layout.list_item_brand_banner, ImagePredicate.INSTANCE, BannerHolder.INSTANCE);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bannerStrategy, "strategy");
            typeStrategies2.put(0, bannerStrategy);
            MultiTypeAdapter.ViewTypeConfig emptyStrategy = new MultiTypeAdapter.ViewTypeConfig(com.brisarix.mypoint.R.layout.list_item_empty, EmptyItemPredicate.INSTANCE, ItemViewCreator.INSTANCE);
            // Built the same way as the main adapter: key 0 holds banner images, and the generic
            // empty layout is passed with key 1.
            bannerAdapter = StringUtil.createSlotAdapter(emptyStrategy, "strategy", 1, typeStrategies2,
                    emptyStrategy,
                    typeStrategies2,
                    objectList2,
                    null);
            ((RecyclerView) findViewById(ViewIds.rv_banner)).setHasFixedSize(true);
            RecyclerView recyclerView1 = (RecyclerView) findViewById(ViewIds.rv_banner);
            RecyclerView.Adapter bannerAdip = this.bannerAdapter;
            if (bannerAdip != null) {
                recyclerView1.setAdapter(bannerAdip);
                ((AppCompatImageButton) findViewById(ViewIds.btn_favourite)).setOnClickListener(v -> onFavouriteClick(this, v));
                // The detail observer is registered before the detail load is requested.
                getViewModel().brandDetail.observe(this, result -> observeBrandDetail(this, (Result) result));
                String accessToken;
                AccountData accountData = getSessionManager().getAccountData();
                if (accountData == null) {
                    accessToken = null;
                } else {
                    accessToken = accountData.getAccessToken();
                }
                BrandDetailViewModel viewModel = getViewModel();
                String token = accessToken;
                if (token == null) {
                    token = "";
                }
                Brand merchant = brand;
                // String.valueOf turns a null brand or a null id into the text "null", and that
                // text is sent as the brand id. A missing token is sent as an empty string.
                String bId = String.valueOf(merchant == null ? null : merchant.getBrandId());
                if (viewModel == null) {
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "accessToken");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bId, "brandId");
                viewModel.loadBrandDetail(token, bId);
                // The like and unlike observers are registered once, here, before any tap can
                // trigger those requests.
                getViewModel().likeResult.observe(this, result -> observeLikeResult(this, (Result) result));
                getViewModel().unlikeResult.observe(this, result -> observeUnlikeResult(this, (Result) result));
                getViewModel().voucherSearch.observe(this, result -> observeVoucherSearch(this, (Result) result));
                // Vouchers are requested only when bindBrand found a brand id. With no id, the
                // voucherSearch observer exists but no request is made here.
                String brandIdString = this.brandId;
                if (brandIdString != null) {
                    String accessToken2;
                    AccountData accountData2 = getSessionManager().getAccountData();
                    if (accountData2 == null) {
                        accessToken2 = null;
                    } else {
                        accessToken2 = accountData2.getAccessToken();
                    }
                    BrandDetailViewModel voucherViewModel = getViewModel();
                    String token2 = accessToken2;
                    if (token2 == null) {
                        token2 = "";
                    }
                    if (voucherViewModel == null) {
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token2, "accessToken");
                    voucherViewModel.loadVouchers(token2, brandIdString);
                }
                // The store observer is registered before the store request below.
                getViewModel().storeList.observe(this, result -> observeStoreList(this, (Result) result));

                if (brandId != null) {
                    AccountData accountData3 = getSessionManager().getAccountData();
                    String accessToken3;
                    if (accountData3 == null) {
                        accessToken3 = null;
                    } else {
                        accessToken3 = accountData3.getAccessToken();
                    }
                    String deviceId = getSessionManager().getDeviceId();
                    // Without a device id, onCreate returns here and no store request is made.
                    // Nothing else follows in this method.
                    if (deviceId == null) {
                        return;
                    }
                    BrandDetailViewModel viewModel2 = getViewModel();
                    String token3 = accessToken3;
                    if (token3 == null) {
                        token3 = "";
                    }
                    String brandId2 = this.brandId;

                    if (viewModel2 == null) {
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token3, "access_token");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("0", "locateNearest");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("DTC", "orderBy");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("0", "start");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("99999", "pageSize");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                    // Fixed ordering and paging values are passed as strings, and the result
                    // reaches observeStoreList.
                    viewModel2.loadStores(token3, brandId2, "0", "DTC", "0", "99999", deviceId);
                }
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bannerAdapter");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the brand details screen on every resume, not only on the first start.
        trackScreen(ScreenRoute.BRAND_DETAILS.title);
    }
}
