/*
 * Screen that shows the FAQ list and opens a detail screen for a tapped entry. onCreate creates
 * the shared row list and a two-type adapter over it, starts observing the view model's news
 * LiveData, then asks the view model for the FAQ list using the session's access token and device
 * id. Each result goes through loadNews into BaseActivity's startFlow with NewsListCallback, which
 * either swaps the rows into the shared list and refreshes the adapter or shows the server's error
 * in a dialog. onResume reports the screen for tracking on every resume.
 */
package com.brisarix.mypoint.modules.account.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.News;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.response.NewsListResponse;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AlertDialogHelper;
import com.brisarix.mypoint.entity.Result;
import unnamed.FaqViewHolder;
import unnamed.MultiTypeAdapter;
import unnamed.MyPointIntroViewModel;
import unnamed.ScreenRoute;
import unnamed.StringUtil;
import unnamed.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;

public final class FAQActivity extends BaseActivity {
    /**
     * The same list instance is handed to the adapter, so the callback changes the displayed rows
     * by mutating this list; it stays null until onCreate runs.
     */
    public ArrayList<Object> adapterData;
    /**
     * Null until onCreate; the callback must not run before that, or the uninitialized-property
     * check throws.
     */
    public RecyclerView.Adapter<?> adapter;
    /**
     * The view model is resolved from this activity's ViewModelStore on first getValue, so it is
     * created once and kept across configuration changes of the activity.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MyPointIntroViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
    /**
     * One callback instance is shared by every FaqViewHolder the adapter creates.
     */
    public final Function1<News, Unit> onItemClick = new ItemClickCallback();

    /** Opens the detail screen for a tapped FAQ entry. */
    private final class ItemClickCallback extends Lambda<Unit> implements Function1<News, Unit> {
        ItemClickCallback() {
            super(1);
        }

        @Override
        public Unit invoke(News news) {
            // A null entry throws here instead of building an intent.
            Intrinsics.checkNotNullParameter(news, "item");
            Activity activity = FAQActivity.this;
            activity.startActivity(DetailInfoActivity.createIntent(activity, news));
            return Unit.INSTANCE;
        }
    }

    /** Creates the view holder for a FAQ list row. */
    private final class NewsViewHolderFactory extends Lambda implements Function2 {
        NewsViewHolderFactory() {
            super(2);
        }

        @Override
        public Object invoke(Object parent, Object itemView) {
            ViewGroup group = (ViewGroup) parent;
            View view = (View) itemView;
            Intrinsics.checkNotNullParameter(group, "$noName_0");
            Intrinsics.checkNotNullParameter(view, "itemView");
            // Each holder gets the activity's single onItemClick, so every row tap goes through
            // ItemClickCallback.
            return new FaqViewHolder(view, FAQActivity.this.onItemClick);
        }
    }

    /** Replaces the list with the loaded entries, or shows the server's error message. */
    private static final class NewsListCallback extends Lambda implements Function1 {
        private final FAQActivity activity;

        NewsListCallback(FAQActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object result) {
            NewsListResponse response = (NewsListResponse) result;
            // Success only when error_number is exactly "0"; a null response or any other code,
            // such as "5", falls through to the error dialog.
            if (Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
                // An empty list on success leaves whatever rows are already shown untouched, with
                // no EmptyItem added.
                if (!response.getData().getNewsList().isEmpty()) {
                    ArrayList<Object> adapterData = activity.adapterData;
                    if (adapterData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                        throw null;
                    }
                    // Each delivery replaces what is already shown, so a redelivered result does
                    // not grow the list.
                    adapterData.clear();
                    adapterData.addAll(response.getData().getNewsList());
                    RecyclerView.Adapter<?> adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // notify the adapter's observers that the data set changed
                    adapter.notifyDataSetChanged();
                }
            } else {
                // For a null response the dialog gets a null message, showing only the dialog
                // title.
                FAQActivity.access$getAlertDialogHelper(activity).show(activity.getResources().getString(com.brisarix.mypoint.R.string.dialog_title),
                        response != null ? response.getError_message() : null, "", false, null);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Static accessor so the static nested callback can reach the activity's dialog helper through
     * getHelper.
     */
    public static final AlertDialogHelper access$getAlertDialogHelper(FAQActivity activity) {
        return activity.getHelper();
    }

    /**
     * Invoked by the LiveData observer for each emitted result; startFlow receives the callback
     * that handles the response, with null for its other three arguments.
     */
    public static final void loadNews(FAQActivity activity, Result apiResultWrapper) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BaseActivity.Companion.startFlow(activity, apiResultWrapper, new NewsListCallback(activity), null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.brisarix.mypoint.R.layout.activity_faq);
        String string = getString(com.brisarix.mypoint.R.string.faq_support);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.faq_support)");
        setTitleText(string);

        // The list must exist before the adapter is built, because the adapter is given this same
        // list and the callback fills it.
        ArrayList<Object> adapterData2 = new ArrayList<>();
        this.adapterData = adapterData2;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ((RecyclerView) findViewById(ViewIds.rv_news_content)).setLayoutManager(linearLayoutManager);

        if (adapterData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterData");
            throw null;
        }
        // Maps adapter view-type keys to row configs: 0 for FAQ entries matched by
        // NewsItemMatcher, 1 for empty rows matched by EmptyItemMatcher.
        HashMap map = StringUtil.checkedHashMap(adapterData2, "objectList");
        MultiTypeAdapter.ViewTypeConfig configNews = new MultiTypeAdapter.ViewTypeConfig<>(com.brisarix.mypoint.R.layout.list_item_faq, NewsItemMatcher.INSTANCE, new NewsViewHolderFactory());
        Intrinsics.checkNotNullParameter(configNews, "strategy");
        map.put(0, configNews);

        MultiTypeAdapter.ViewTypeConfig emptyMatcher = new MultiTypeAdapter.ViewTypeConfig<>(com.brisarix.mypoint.R.layout.list_item_empty, EmptyItemMatcher.INSTANCE, EmptyViewHolderFactory.INSTANCE);
        map.put(1, emptyMatcher);
        // The adapter gets adapterData2, the same object as this.adapterData, so later clear and
        // addAll calls show up in the list.
        this.adapter = new MultiTypeAdapter(map, adapterData2, null);
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.rv_news_content);
        RecyclerView.Adapter<?> slotAdapter = this.adapter;
        if (slotAdapter != null) {
            recyclerView.setAdapter(slotAdapter);
            Lazy $this$viewModels$iv = this.viewModel;
            ((MyPointIntroViewModel) $this$viewModels$iv.getValue()).newsListLiveData.observe(this, result -> loadNews(this, result));
            AccountData accountData = getSessionManager().getAccountData();
            // Without account data the request still goes out, with an empty access token.
            String accessToken = null;
            if (accountData != null) {
                accessToken = accountData.getAccessToken();
            }
            String deviceKey = getSessionManager().getDeviceId();
            // With no device id no request is made and the list stays empty.
            if (deviceKey != null) {
                MyPointIntroViewModel vm = (MyPointIntroViewModel) $this$viewModels$iv.getValue();
                if (accessToken == null) {
                    accessToken = "";
                }
                if (vm != null) {
                    StringUtil.validateFourPairs(accessToken, "accessToken", "0", "start", "99999", "limit", deviceKey, "deviceKey");
                    // Start "0" with limit "99999" asks for the list from its first entry, up to
                    // 99999 entries, in one request.
                    vm.loadFaqList(accessToken, "0", "99999", deviceKey);
                    return;
                }
                // Throwing null raises a NullPointerException.
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a detail screen, so the screen is
        // reported once per resume.
        trackScreen(ScreenRoute.FQA.title);
    }
}
