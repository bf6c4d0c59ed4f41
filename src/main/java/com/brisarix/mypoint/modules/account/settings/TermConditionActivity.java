/*
 * Shows the terms and policies screen as a vertical list of News entries fetched through
 * MyPointIntroViewModel. onCreate builds a row list, registers two row types in a MultiTypeAdapter
 * (News rows as clickable FAQ rows, EmptyItem rows as placeholders), observes the view model's
 * news results, then requests the terms list with the session's token and device id. Each result
 * goes through onNewsListResult, which refills the row list on success or shows an error dialog.
 * Tapping a row opens DetailInfoActivity for that News item.
 */
package com.brisarix.mypoint.modules.account.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.News;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.response.NewsListResponse;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AlertDialogHelper;
import com.brisarix.mypoint.entity.Result;
import kotlin.jvm.functions.Function2;
import unnamed.Callback;
import unnamed.FaqViewHolder;


import unnamed.MultiTypeAdapter;
import unnamed.MyPointIntroViewModel;

import unnamed.ScreenRoute;
import unnamed.StringUtil;

import unnamed.ViewIds;


public final class TermConditionActivity extends BaseActivity {
    /**
     * Set in onCreate; the result handler throws a named uninitialized-property error if it is
     * still null.
     */
    public RecyclerView.Adapter<?> adapter;
    /**
     * Row list handed to the adapter; results clear and refill this same instance instead of
     * assigning a new list.
     */
    public ArrayList<Object> adapterData;
    /**
     * Resolves to the MyPointIntroViewModel on first getValue(), which happens in onCreate.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Built once per activity and passed to every FaqViewHolder, so a tap on any FAQ row opens
     * that row's News details.
     */
    public final Callback<News, kotlin.Unit> itemClickListener;

    public TermConditionActivity() {
        TermConditionActivity$ViewModelFactoryProvider factoryProvider = new TermConditionActivity$ViewModelFactoryProvider(this);
        // ViewModelLazy calls the store and factory providers only on first access, not here in
        // the constructor.
        viewModel = new androidx.lifecycle.ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MyPointIntroViewModel.class),
                new TermConditionActivity$ViewModelStoreProvider(this), factoryProvider);
        final class ItemClickHandler extends kotlin.jvm.internal.Lambda implements Callback {
            @Override
            public Object invoke(Object item) {
                // The cast throws for anything but News; a null item then fails the parameter
                // check.
                News news = (News) item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(news, "item");
                Activity activity = TermConditionActivity.this;
                activity.startActivity(DetailInfoActivity.createIntent(activity, news));
                return kotlin.Unit.INSTANCE;
            }

            public ItemClickHandler() {
                super(1);
            }
        }
        itemClickListener = new ItemClickHandler();
    }

    /**
     * Static accessor that lets the separate handler class reach this activity's dialog helper.
     */
    public static final AlertDialogHelper dialogManagerOf(TermConditionActivity activity) {
        return activity.getHelper();
    }

    /**
     * Called for each value the view model posts; the response handling lives in NewsListHandler,
     * which is passed with the Result to BaseActivity's startFlow.
     */
    public static final void onNewsListResult(TermConditionActivity activity, Result result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        final class NewsListHandler extends kotlin.jvm.internal.Lambda implements Callback {
            @Override
            public Object invoke(Object item) {
                NewsListResponse response = (NewsListResponse) item;
                String noMessage = null;
                // Success only when a response exists and its error number equals the string "0";
                // a null response or any other code, e.g. "1", goes to the dialog branch.
                if (kotlin.jvm.internal.Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
                    // An empty list leaves the rows and the adapter untouched. Results replace
                    // whatever the list already holds.
                    if (!response.getData().getNewsList().isEmpty()) {
                        ArrayList<Object> adapterData = activity.adapterData;
                        if (adapterData == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                            throw null;
                        }
                        // Clearing first makes the list hold exactly the latest response; without
                        // it each result would append copies of earlier rows.
                        adapterData.clear();
                        adapterData.addAll(response.getData().getNewsList());
                        RecyclerView.Adapter adapter = activity.adapter;
                        if (adapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // A full refresh, since the whole row set may have changed in place.
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Uses the shared dialog title with the server's message, or a null message
                    // when no response arrived.
                    TermConditionActivity.dialogManagerOf(activity).show(
                            activity.getResources().getString(R.string.dialog_title),
                            response != null ? response.getError_message() : noMessage, "", false, null);
                }
                return kotlin.Unit.INSTANCE;
            }

            public NewsListHandler() {
                super(1);
            }
        }
        BaseActivity.Companion.startFlow(activity, result, new NewsListHandler(), null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain rv_news_content, which is looked up twice below.
        setContentView(R.layout.activity_faq);
        String title = getString(R.string.term_policy);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.term_policy)");
        setTitleText(title);
        // Must exist before the adapter is built, since the adapter receives this list in its
        // constructor.
        this.adapterData = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((RecyclerView) findViewById(ViewIds.rv_news_content)).setLayoutManager(layoutManager);
        ArrayList<Object> adapterData = this.adapterData;
        if (adapterData == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
            throw null;
        }
        // Type table for the adapter; the helper is given the row list with the label "objectList"
        // and returns the map filled below.
        HashMap map = StringUtil.checkedHashMap(adapterData, "objectList");
        final class FaqViewHolderFactory extends kotlin.jvm.internal.Lambda implements Function2 {
            @Override
            public Object invoke(Object first, Object second) {
                ViewGroup parent = (ViewGroup) first;
                View itemView = (View) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "$noName_0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "itemView");
                return new FaqViewHolder(itemView, TermConditionActivity.this.itemClickListener);
            }

            public FaqViewHolderFactory() {
                super(2);
            }
        }
        // News rows use the FAQ item layout; NewsItemMatcher selects them and FaqViewHolderFactory
        // builds holders wired to itemClickListener.
        MultiTypeAdapter.ViewTypeConfig faqStrategy = new MultiTypeAdapter.ViewTypeConfig<>(R.layout.list_item_faq,
                TermConditionActivity$NewsItemMatcher.INSTANCE, new FaqViewHolderFactory());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(faqStrategy, "strategy");
        // Each row type sits under its own integer key: 0 for News rows, 6 for EmptyItem rows.
        map.put(0, faqStrategy);
        MultiTypeAdapter.ViewTypeConfig emptyStrategy;
        MultiTypeAdapter.ViewTypeConfig emptyEntry = emptyStrategy = new MultiTypeAdapter.ViewTypeConfig<>(
                R.layout.list_item_empty, TermConditionActivity$EmptyItemMatcher.INSTANCE,
                TermConditionActivity$EmptyViewHolderFactory.INSTANCE);
        map.put(6, emptyEntry);
        // The adapter gets the type table and the row list, which is still empty at this point.
        this.adapter = new MultiTypeAdapter(map, adapterData, null);
        RecyclerView newsContent = (RecyclerView) findViewById(ViewIds.rv_news_content);
        RecyclerView.Adapter<?> adapter = this.adapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        newsContent.setAdapter(adapter);
        ((MyPointIntroViewModel) viewModel.getValue()).newsListLiveData.observe(this, result -> onNewsListResult(this, result));
        AccountData data = getSessionManager().getAccountData();
        String accessToken;
        if (data == null) {
            accessToken = null;
        } else {
            accessToken = data.getAccessToken();
        }
        // Without a device id no request is sent and the list stays empty.
        String deviceKey = getSessionManager().getDeviceId();
        if (deviceKey != null) {
            MyPointIntroViewModel value = (MyPointIntroViewModel) viewModel.getValue();
            if (accessToken == null) {
                // A missing session or token is sent as an empty string rather than skipping the
                // load.
                accessToken = "";
            }
            if (value == null) {
                throw null;
            }
            // Checks the four values against their labels before the call; the request uses start
            // "0" and limit "99999".
            StringUtil.validateFourPairs(accessToken, "accessToken", "0", "start", "99999", "limit", deviceKey, "deviceKey");
            value.loadTermList(accessToken, "0", "99999", deviceKey);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen under the terms-and-policies route title every time the activity
        // resumes.
        trackScreen(ScreenRoute.TERMS_POLICIES.title);
    }
}
