/*
 * Shows the introduction screen as one RecyclerView, filled by a chain of three view-model
 * requests. onCreate builds the shared adapterData list and a MultiTypeAdapter with five row
 * types, registers observers on the three LiveData fields, then asks for the news list.
 * fetchNewsList takes the first news id and asks for its detail. fetchNewsDetail rebuilds the rows
 * from that detail and then asks for the troubleshooting mode config, and fetchModeConfig adds or
 * refreshes a ModeConfig row at the end. adapterData and adapter are shared by all three handlers
 * and stay null until onCreate assigns them.
 */
package com.brisarix.mypoint.modules.account.settings;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.ModeConfig;
import com.brisarix.mypoint.entity.News;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.response.NewsDetailResponse;
import com.brisarix.mypoint.network.request.response.NewsListResponse;
import com.brisarix.mypoint.network.request.response.TroubleShootingModeGetConfigResponse;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AlertDialogHelper;
import kotlin.jvm.functions.Function2;
import unnamed.Callback;




import unnamed.MultiTypeAdapter;
import unnamed.MyPointIntroViewModel;
import unnamed.NewsMediaHeaderViewHolder;
import unnamed.ModeConfigViewHolder;
import unnamed.ModeConfigClickListener;
import unnamed.RequestExecutor;

import unnamed.StringUtil;
import unnamed.ViewIds;

import unnamed.AccountPrefs;
import com.brisarix.mypoint.entity.Result;
import unnamed.ScreenRoute;

public final class MyPointIntroduction extends BaseActivity {
    /**
     * Rows shown by the adapter, in display order: a News header first, then the page items, then
     * a ModeConfig row that fetchModeConfig keeps in the last slot. It is null until onCreate, so
     * any handler that runs earlier throws UninitializedPropertyAccessException.
     */
    public ArrayList<Object> adapterData;
    /**
     * Built in onCreate over the same list object as adapterData. The handlers change adapterData
     * in place and then call this adapter's notify methods so the RecyclerView redraws.
     */
    public RecyclerView.Adapter<?> adapter;

    /**
     * Set once in the constructor and handed to every NewsMediaHeaderViewHolder that onCreate's
     * header factory builds.
     */
    public final Callback<News, kotlin.Unit> newsClickListener;

    /**
     * Resolved on the first getValue from the activity's ViewModelStore, supplied by
     * ViewModelStoreProvider, and its default factory, supplied by
     * DefaultViewModelFactoryProvider. Later calls return the instance that store holds.
     */
    public final kotlin.Lazy viewModel = new androidx.lifecycle.ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MyPointIntroViewModel.class),
            new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));

    /**
     * Builds only the header click callback here; views, lists and observers are all set up later
     * in onCreate.
     */
    public MyPointIntroduction() {
        // Clicking the news header closes the screen
        final class NewsClickListener extends kotlin.jvm.internal.Lambda implements Callback {
            @Override
            public Object invoke(Object value) {
                // The clicked News is cast but not read, so every header tap has the same effect.
                News it = (News) value;
                finish();
                return kotlin.Unit.INSTANCE;
            }

            NewsClickListener() {
                super(1);
            }
        }
        newsClickListener = new NewsClickListener();
    }

    /**
     * Observer for newsListLiveData. On code "0" with a non-empty list it asks for the detail of
     * the first news only; on any other code, or a null response, it shows an error dialog. An
     * empty list or a missing device id ends the chain, so neither the detail nor the mode config
     * is requested.
     */
    public static final void fetchNewsList(MyPointIntroduction this$0, Result it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        final class NewsListHandler extends kotlin.jvm.internal.Lambda implements Callback {
            @Override
            public Object invoke(Object value) {
                NewsListResponse newsListResponse = (NewsListResponse) value;
                // The code is compared as a string, so only "0" succeeds and anything else, null
                // included, falls to the dialog branch.
                if (kotlin.jvm.internal.Intrinsics.areEqual(newsListResponse == null ? null : newsListResponse.getError_number(), "0")) {
                    if (!newsListResponse.getData().getNewsList().isEmpty()) {
                        AccountData accountData = MyPointIntroduction.getAccountStore(this$0).getAccountData();
                        // A missing account or token later becomes an empty string, so the detail
                        // request still goes out; only a null device id stops it.
                        String accessToken = accountData == null ? null : accountData.getAccessToken();
                        String deviceId = this$0.getSessionManager().getDeviceId();
                        if (deviceId != null) {
                            MyPointIntroduction myPointIntroduction = this$0;
                            MyPointIntroViewModel viewModel = myPointIntroduction.getViewModel();
                            if (accessToken == null) {
                                accessToken = "";
                            }
                            // Only element 0 is used: for a returned list with ids 12, 7 and 3,
                            // the detail is requested for "12".
                            String id = String.valueOf(newsListResponse.getData().getNewsList().get(0).getId());
                            viewModel.getNewsDetail(accessToken, id, deviceId);
                        }
                    }
                } else {
                    // A null response gives a null message, but the dialog still opens, titled
                    // with the dialog_title string.
                    String message = newsListResponse != null ? newsListResponse.getError_message() : null;
                    AlertDialogHelper helper = MyPointIntroduction.getDialogHost(this$0);
                    String string = this$0.getResources().getString(R.string.dialog_title);

                    helper.show(string, message, "", false, null);
                }
                return kotlin.Unit.INSTANCE;
            }

            NewsListHandler() {
                super(1);
            }
        }
        BaseActivity.Companion.startFlow(this$0, it, new NewsListHandler(), null, null, null);
    }

    /**
     * Handles a news detail result. On success it replaces the list with a News header row, then the
     * page items.
     * Whatever the outcome, it then requests the troubleshooting mode config, so that request runs
     * once per detail emission.
     */
    public static final void fetchNewsDetail(final MyPointIntroduction this$0, Result apiResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        final class NewsDetailHandler extends kotlin.jvm.internal.Lambda implements Callback {
            @Override
            public Object invoke(Object value) {
                NewsDetailResponse newsDetailResponse = (NewsDetailResponse) value;
                if (kotlin.jvm.internal.Intrinsics.areEqual(newsDetailResponse == null ? null : newsDetailResponse.getError_number(), "0")) {
                    // Each News field falls back to null when data or pageDetail is missing, so a
                    // success reply without a page still yields a header row whose fields are all
                    // null.
                    News news = new News(newsDetailResponse.getData() != null && newsDetailResponse.getData().getPageDetail() != null ? newsDetailResponse.getData().getPageDetail().getPageId() : null, newsDetailResponse.getData() != null && newsDetailResponse.getData().getPageDetail() != null ? newsDetailResponse.getData().getPageDetail().getTitle() : null, newsDetailResponse.getData() != null && newsDetailResponse.getData().getPageDetail() != null ? newsDetailResponse.getData().getPageDetail().getSubTitle() : null, newsDetailResponse.getData() != null && newsDetailResponse.getData().getPageDetail() != null ? newsDetailResponse.getData().getPageDetail().getChapeau() : null, newsDetailResponse.getData() != null && newsDetailResponse.getData().getPageDetail() != null ? newsDetailResponse.getData().getPageDetail().getThumbnail() : null, newsDetailResponse.getData() != null && newsDetailResponse.getData().getPageDetail() != null ? newsDetailResponse.getData().getPageDetail().getPublishAtDate() : null);

                    ArrayList<Object> arrayList = this$0.adapterData;
                    if (arrayList != null) {
                        // Clearing first means a repeated detail emission replaces the rows
                        // instead of stacking a second header. Any ModeConfig row added earlier is
                        // dropped as well, until fetchModeConfig runs again.
                        arrayList.clear();
                        arrayList.add(news);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                        throw null;
                    }
                    // Items are appended only when the page carries an item list.
                    boolean add = newsDetailResponse.getData() != null && newsDetailResponse.getData().getPageDetail() != null && newsDetailResponse.getData().getPageDetail().getItems() != null;
                    if (add) {
                        ArrayList<Object> arrayList2 = this$0.adapterData;
                        if (arrayList2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                            throw null;
                        }
                        arrayList2.addAll(newsDetailResponse.getData().getPageDetail().getItems());
                    }
                    RecyclerView.Adapter<?> adapter = this$0.adapter;
                    if (adapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // A full refresh is used because both the size and the contents of the list
                    // may have changed.
                    adapter.notifyDataSetChanged();

                } else {
                    String message = newsDetailResponse != null ? newsDetailResponse.getError_message() : null;
                    AlertDialogHelper helper = MyPointIntroduction.getDialogHost(this$0);
                    String string = this$0.getResources().getString(R.string.dialog_title);

                    helper.show(string, message, "", false, null);
                }
                return kotlin.Unit.INSTANCE;
            }

            NewsDetailHandler() {
                super(1);
            }
        }
        BaseActivity.Companion.startFlow(this$0, apiResult, new NewsDetailHandler(), null, null, null);
        // The token is read straight from the session manager here, which is the same object
        // getAccountStore returns; a null token falls back to an empty string before
        // loadModeConfig.
        AccountData accountData = this$0.getSessionManager().getAccountData();
        String token = accountData == null ? null : accountData.getAccessToken();
        MyPointIntroViewModel viewModel = this$0.getViewModel();
        String str = token != null ? token : "";
        if (viewModel == null) {
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "accessToken");
        viewModel.loadModeConfig(str);
    }

    /**
     * Observer for troubleShootingConfigLiveData. A row is shown only when the code is "0" and
     * data, configData, developer_base_url and developer_site_id are all non-null. Otherwise
     * nothing changes and, unlike the other two handlers, no error dialog is shown.
     */
    public static final void fetchModeConfig(MyPointIntroduction this$0, Result it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        final class ModeConfigHandler extends kotlin.jvm.internal.Lambda implements Callback {
            @Override
            public Object invoke(Object value) {
                TroubleShootingModeGetConfigResponse troubleShootingModeGetConfigResponse = (TroubleShootingModeGetConfigResponse) value;
                if (kotlin.jvm.internal.Intrinsics.areEqual(troubleShootingModeGetConfigResponse == null ? null : troubleShootingModeGetConfigResponse.getError_number(), "0") && troubleShootingModeGetConfigResponse.getData() != null && troubleShootingModeGetConfigResponse.getData().getConfigData() != null && troubleShootingModeGetConfigResponse.getData().getConfigData().getDeveloper_base_url() != null && troubleShootingModeGetConfigResponse.getData().getConfigData().getDeveloper_site_id() != null) {

                    ModeConfig config = troubleShootingModeGetConfigResponse.getData().getConfigData();
                    ArrayList<Object> arrayList = this$0.adapterData;
                    if (arrayList == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                        throw null;
                    }
                    // An empty list gets no config row, so the mode config never shows on its own.
                    // This is the case after a failed detail request, when nothing has been added
                    // yet.
                    if (!arrayList.isEmpty()) {
                        ArrayList<Object> arrayList2 = this$0.adapterData;
                        if (arrayList2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                            throw null;
                        }
                        // Replace an existing mode config entry at the end, otherwise append one
                        if (arrayList2.get(arrayList2.size() - 1) instanceof ModeConfig) {
                            ArrayList<Object> arrayList3 = this$0.adapterData;
                            if (arrayList3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                                throw null;
                            }
                            // Example: the rows [News, A, B, ModeConfig] have size 4, so index 3
                            // is overwritten and notifyItemChanged(3) redraws it; the size stays
                            // 4.
                            arrayList3.set(arrayList3.size() - 1, config);
                            RecyclerView.Adapter<?> adapter = this$0.adapter;
                            if (adapter == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            ArrayList<Object> arrayList4 = this$0.adapterData;
                            if (arrayList4 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                                throw null;
                            }
                            adapter.notifyItemChanged(arrayList4.size() - 1);
                        } else {
                            ArrayList<Object> arrayList5 = this$0.adapterData;
                            if (arrayList5 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                                throw null;
                            }
                            // Example: the rows [News, A, B] grow to size 4, and
                            // notifyItemInserted(3) then announces the new last row.
                            arrayList5.add(config);
                            RecyclerView.Adapter<?> adapter = this$0.adapter;
                            if (adapter == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            ArrayList<Object> arrayList6 = this$0.adapterData;
                            if (arrayList6 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                                throw null;
                            }
                            adapter.notifyItemInserted(arrayList6.size() - 1);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            ModeConfigHandler() {
                super(1);
            }
        }
        // Unlike the other two observers, this one passes its result and handler to
        // RequestExecutor rather than to startFlow.
        RequestExecutor.INSTANCE.execute(it, new ModeConfigHandler(), null, null);
    }

    /**
     * Typed access to the lazy view model; the first call fetches or creates it in the activity's
     * ViewModelStore.
     */
    public final MyPointIntroViewModel getViewModel() {
        return (MyPointIntroViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_point_introduction);
        String string = getString(R.string.title_mypoint);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_mypoint)");
        setTitleText(string);
        // adapterData must exist before the adapter is built and before any observer can fire, so
        // it is assigned ahead of both.
        adapterData = new ArrayList<>();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ((RecyclerView) findViewById(ViewIds.rv_news_content)).setLayoutManager(layoutManager);
        ArrayList<Object> arrayList = adapterData;
        if (arrayList == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
            throw null;
        }
        // The returned map collects view-type configs keyed by integer. Each config pairs a
        // layout, a matcher Callback that tests a row object, and a factory that builds the row's
        // holder.
        HashMap map = StringUtil.checkedHashMap(arrayList, "objectList");
        final class NewsHeaderHolderFactory extends kotlin.jvm.internal.Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                ViewGroup viewGroup = (ViewGroup) o1;
                View view = (View) o2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "$noName_0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "itemView");
                // Each header holder gets the activity's newsClickListener, so a tap on any header
                // calls finish.
                NewsMediaHeaderViewHolder newsHeaderViewHolder = new NewsMediaHeaderViewHolder(view, newsClickListener);
                return newsHeaderViewHolder;
            }

            NewsHeaderHolderFactory() {
                super(2);
            }
        }
        // Key 0: News rows use the header layout and this local factory, since it needs the
        // activity's click listener.
        MultiTypeAdapter.ViewTypeConfig viewTypeConfig = new MultiTypeAdapter.ViewTypeConfig<>(R.layout.item_news_media_header, NewsItemMatcher.INSTANCE, new NewsHeaderHolderFactory());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeConfig, "strategy");
        map.put(0, viewTypeConfig);


        // Keys 1 and 2 split NewsMediaItem rows by isTextMedia and isImageMedia, each with its own
        // layout and shared holder factory.
        MultiTypeAdapter.ViewTypeConfig viewTypeConfig1 = new MultiTypeAdapter.ViewTypeConfig<>(R.layout.item_news_media_text,
                TextMediaMatcher.INSTANCE, TextMediaHolderFactory.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeConfig1, "strategy");
        map.put(1, viewTypeConfig1);

        MultiTypeAdapter.ViewTypeConfig viewTypeConfig2 = new MultiTypeAdapter.ViewTypeConfig<>(R.layout.item_news_media_image,
                ImageMediaMatcher.INSTANCE, ImageMediaHolderFactory.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeConfig2, "strategy");
        map.put(2, viewTypeConfig2);

        final class ModeConfigHolderFactory extends kotlin.jvm.internal.Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                ViewGroup viewGroup = (ViewGroup) o1;
                View view = (View) o2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "$noName_0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "itemView");
                // The holder receives the mode config stored in the account prefs when the holder
                // is created, not the ModeConfig row object, plus a click listener bound to this
                // activity.
                ModeConfigViewHolder modeConfigViewHolder = new
                        ModeConfigViewHolder(
                        view, getAccountStore(MyPointIntroduction.this).getModeConfig(), new ModeConfigClickListener(MyPointIntroduction.this));
                return modeConfigViewHolder;
            }

            ModeConfigHolderFactory() {
                super(2);
            }
        }
        MultiTypeAdapter.ViewTypeConfig viewTypeConfig3 = new MultiTypeAdapter.ViewTypeConfig<>(R.layout.list_item_change_mode,
                ModeConfigMatcher.INSTANCE, new ModeConfigHolderFactory());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeConfig3, "strategy");
        // Key 3 is the change-mode row, matched by any ModeConfig object that fetchModeConfig
        // places at the end of the list.
        map.put(3, viewTypeConfig3);

        // The list_item_empty config goes in under key 6 as the adapter is built.
        MultiTypeAdapter.ViewTypeConfig viewTypeConfig4 = new MultiTypeAdapter.ViewTypeConfig<>(R.layout.list_item_empty,
                EmptyItemMatcher.INSTANCE, EmptyItemFactory.INSTANCE);
        map.put(6, viewTypeConfig4);
        // The adapter is given the map and the same arrayList object as adapterData, which the
        // result handlers later change in place.
        adapter = new MultiTypeAdapter(map, arrayList, null);

        ((RecyclerView) findViewById(ViewIds.rv_news_content)).setHasFixedSize(true);
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.rv_news_content);
        RecyclerView.Adapter<?> adapter2 = adapter;
        if (adapter2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter2);

        MyPointIntroViewModel viewModel = getViewModel();
        // Observers are tied to this activity's lifecycle, so they are removed when it is
        // destroyed and only deliver results while it is at least started.
        viewModel.newsListLiveData.observe(this, apiResult2 -> fetchNewsList(MyPointIntroduction.this, (Result) apiResult2));


        MyPointIntroViewModel viewModel2 = getViewModel();
        viewModel2.newsDetailLiveData.observe(this, apiResult -> fetchNewsDetail(MyPointIntroduction.this, (Result) apiResult));

        MyPointIntroViewModel viewModel3 = getViewModel();
        // All three observers are registered before loadNewsList, so each step of the chain is
        // handled as its LiveData changes.
        viewModel3.troubleShootingConfigLiveData.observe(this, apiResult -> fetchModeConfig(MyPointIntroduction.this, (Result) apiResult));

        AccountData accountData = getSessionManager().getAccountData();
        String accessToken = accountData == null ? null : accountData.getAccessToken();
        String deviceId = getSessionManager().getDeviceId();
        // Without a device id no request is made and the list stays empty.
        if (deviceId != null) {
            MyPointIntroViewModel viewModel4 = getViewModel();
            String accessToken1 = accessToken != null ? accessToken : "";
            if (viewModel4 == null) {
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken1, "accessToken");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceKey");
            // Passes 0 and 5 along with the token and device key; fetchNewsList then uses only the
            // first returned item.
            viewModel4.loadNewsList(accessToken1, 0, 5, deviceId);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking runs on every resume, not only on first creation, so returning to this
        // screen logs it again.
        trackScreen(ScreenRoute.ABOUT.title);
    }

    /**
     * Static accessor that lets the local handler classes reach the dialog helper.
     */
    public static final AlertDialogHelper getDialogHost(MyPointIntroduction myPointIntroduction) {
        return myPointIntroduction.getHelper();
    }

    /**
     * Returns the session manager; fetchNewsList and the mode config holder factory read the
     * account data and the stored mode config through it.
     */
    public static final AccountPrefs getAccountStore(MyPointIntroduction myPointIntroduction) {
        return myPointIntroduction.getSessionManager();
    }
}
