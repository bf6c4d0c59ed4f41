/*
 * Shows a paged, pull-to-refresh list of news backed by HomeViewModel. onCreate wraps a
 * NewsAdapter in a LoadMoreAdapter, shows loading items and calls loadNews, which requests a page
 * of 20 starting after the news already listed. initViews observes newsResult and routes each
 * Result to handleNewsResult. That handler replaces or appends items, then tells the wrapper
 * whether another page may follow or a retry is needed. Refresh clears the adapter so the next
 * request starts at offset 0, and tapping an item opens NewsDetailActivity for its id.
 */
package com.brisarix.mypoint.modules.homepage.news;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.News;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.response.NewsListResponse;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.AlertDialogHelper;
import com.brisarix.mypoint.entity.Result;
import unnamed.AppConstants;
import unnamed.Callback;
import kotlin.collections.CollectionsKt;
import unnamed.HomeViewModel;


import unnamed.LoadMoreAdapter;
import unnamed.NewsAdapter;
import unnamed.NewsLoadMore;

import unnamed.ScreenRoute;
import unnamed.SpacingItemDecoration;

import kotlin.Lazy;
import unnamed.ViewIds;
import androidx.lifecycle.ViewModelLazy;

public final class AllNewsActivity extends BaseActivity {
   /**
    * HomeViewModel obtained through ViewModelLazy with this package's store and factory providers,
    * created on the first getValue call.
    */
   public final Lazy viewModelLazy;
   public NewsAdapter adapter;
   /**
    * Wraps adapter and is what the RecyclerView actually shows. It drives load-more and retry, and
    * handleNewsResult updates its state after each reply.
    */
   public LoadMoreAdapter adapterWrapper;
   /**
    * Opens NewsDetailActivity for the tapped item's id as an int; an item without an id is
    * ignored.
    */
   public final Callback<News, kotlin.Unit> newsClickListener;

   public AllNewsActivity() {
      DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
      this.viewModelLazy = new ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
      final class NewsClickHandler extends kotlin.jvm.internal.Lambda implements Callback {
         NewsClickHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            News item = (News) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
            Activity activity = AllNewsActivity.this;
            Number id = item.getId();
            if (id != null) {
               activity.startActivity(NewsDetailActivity.createIntent(AllNewsActivity.this, id.intValue()));
            }
            return kotlin.Unit.INSTANCE;
         }
      }
      this.newsClickListener = new NewsClickHandler();
   }

   /**
    * Retry handler of the wrapper. It reloads from the current news count, so pages already shown
    * are not requested again.
    */
   public static final void onCreate$lambda$5(AllNewsActivity this$0, View view) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.loadNews();
   }

   /**
    * Refresh handler. Clearing the items first makes loadNews count zero news and request from the
    * start.
    */
   public static final void onCreate$lambda$4(AllNewsActivity this$0) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
      NewsAdapter newsAdapter = this$0.adapter;
      if (newsAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      newsAdapter.items.clear();
      newsAdapter.notifyDataSetChanged();
      this$0.loadNews();
   }

   public static final void handleNewsResult(AllNewsActivity this$0, Result result) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The refresh spinner is stopped for every result type, Loading included.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this$0.findViewById(ViewIds.swipe_refresh_layout);
      refreshLayout.setRefreshing(false);
      if (result instanceof Result.Success) {
         // The cast expects newsResult to carry NewsListResponse data. A non-"0" error_number
         // calls startLoading on the wrapper, the same as a failed request while items are listed.
         NewsListResponse response = (NewsListResponse)((Result.Success)result).data;
         if (kotlin.jvm.internal.Intrinsics.areEqual(response.getError_number(), "0")) {
            List<News> newsList = response.getData().getNewsList();
            if (newsList != null && !newsList.isEmpty()) {
               NewsAdapter newsAdapter = this$0.adapter;
               if (newsAdapter == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
               }

               // There are three cases. If loading items are present, the page replaces them
               // through setItems; if news is already shown, the page is appended; an empty
               // adapter is refilled.
               if (newsAdapter.hasLoadingItems()) {
                  newsAdapter.setItems(newsList);
               } else if (!newsAdapter.items.isEmpty()) {
                  // Append the page after the items already shown
                  int size = newsAdapter.items.size();
                  newsAdapter.items.addAll(newsList);
                  // size is never 0 in this branch, so the count is the page size. With 20 shown
                  // and 20 arriving, positions 20 to 39 are announced.
                  newsAdapter.notifyItemRangeInserted(size, newsList.size() - (size == 0 ? 1 : 0));
               } else {
                  newsAdapter.items.clear();
                  newsAdapter.items.addAll(newsList);
                  newsAdapter.notifyDataSetChanged();
               }

               LoadMoreAdapter wrapper = this$0.adapterWrapper;
               if (wrapper == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                  throw null;
               }

               // A full page means more may follow
               if (newsList.size() >= 20) {
                  // Clearing isLoading lets the wrapper ask for the next page; the 20 here matches
                  // the page size loadNews requests.
                  wrapper.isLoading = false;
               } else {
                  // A short page, such as 7 items, calls resetLoadState instead.
                  wrapper.resetLoadState();
               }
            } else {
               // An empty or null page also ends in resetLoadState.
               LoadMoreAdapter wrapper = this$0.adapterWrapper;
               if (wrapper == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                  throw null;
               }

               wrapper.resetLoadState();
            }
         } else {
            LoadMoreAdapter wrapper = this$0.adapterWrapper;
            if (wrapper == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
               throw null;
            }

            wrapper.startLoading();
         }
      } else if (result instanceof Result.Error) {
         NewsAdapter newsAdapter = this$0.adapter;
         if (newsAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }

         // A failed request shows a dialog only when the adapter has no items at all. Otherwise
         // the wrapper's startLoading is called and the shown items stay.
         if (newsAdapter.getItemCount() == 0) {
            this$0.getHelper().show(this$0.getResources().getString(R.string.dialog_title),
                    this$0.getString(R.string.common_error), "", false, null);
         } else {
            LoadMoreAdapter wrapper = this$0.adapterWrapper;
            if (wrapper == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
               throw null;
            }

            wrapper.startLoading();
         }
      } else {
         // Loading gets no handling beyond the spinner reset at the top.
         boolean loading = result instanceof Result.Loading;
      }
   }

   @Override
   public void initViews() {
      ((HomeViewModel)this.viewModelLazy.getValue()).newsResult.observe(this, (obj) -> {
         handleNewsResult(this, (Result)obj);
      });
   }

   /**
    * Requests the next page only when a device id is stored; a missing account or token is sent as
    * an empty string.
    */
   public final void loadNews() {
      String deviceKey = this.getSessionManager().getDeviceId();
      if (deviceKey != null) {
         HomeViewModel viewModel = (HomeViewModel)this.viewModelLazy.getValue();
         AccountData accountData = this.getSessionManager().getAccountData();
         String accessToken;
         if (accountData == null || (accessToken = accountData.getAccessToken()) == null) {
            accessToken = "";
         }

         NewsAdapter newsAdapter = this.adapter;
         if (newsAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }

         // The offset counts only the news items, not loading placeholders
         List<Object> items = newsAdapter.items;
         int newsCount;
         // For example, 20 News objects plus loading items give an offset of 20, and an empty list
         // gives 0.
         if (items instanceof Collection && items.isEmpty()) {
            newsCount = 0;
         } else {
            Iterator<Object> iterator = items.iterator();
            newsCount = 0;

            while(iterator.hasNext()) {
               Object element = iterator.next();
               if (element instanceof News) {
                  ++newsCount;
                  // The count is checked for int overflow after each increment and throws if it
                  // wraps negative.
                  if (newsCount < 0) {
                     CollectionsKt.throwCountOverflow();
                     throw null;
                  }
               }
            }
         }

         // The page size of 20 here is the same threshold handleNewsResult uses to decide whether
         // more may follow.
         viewModel.loadNews(accessToken, newsCount, 20, deviceKey, true);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_news_list);
      if (Build.VERSION.SDK_INT >= 23) {
         // Light status bar
         this.getWindow().getDecorView().setSystemUiVisibility(8192);
      }

      ((ProgressBar)this.findViewById(ViewIds.loading)).setVisibility(View.GONE);
      ((RecyclerView)this.findViewById(ViewIds.rv_suggestion)).setVisibility(View.VISIBLE);
      ((SwipeRefreshLayout)this.findViewById(ViewIds.swipe_refresh_layout)).setOnRefreshListener(() -> {
         onCreate$lambda$4(this);
      });
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
      ((RecyclerView)this.findViewById(ViewIds.rv_suggestion)).setLayoutManager(layoutManager);
      RecyclerView recyclerView = (RecyclerView)this.findViewById(ViewIds.rv_suggestion);
      AppConstants.Companion constants = AppConstants.Companion;
      Resources resources = this.getResources();
      Integer dimension;
      if (resources == null) {
         dimension = null;
      } else {
         // Uses margin_4, or 4 when there are no Resources, and runs the value through dpToPx with
         // this activity as context.
         dimension = (int)resources.getDimension(R.dimen.margin_4);
      }

      Integer spacing = dimension;
      if (dimension == null) {
         spacing = 4;
      }

      recyclerView.addItemDecoration(new SpacingItemDecoration(constants.dpToPx(spacing, this)));
      // The adapter is built and wrapped before setAdapter, and the RecyclerView gets the wrapper,
      // not the NewsAdapter itself.
      NewsAdapter newsAdapter = this.adapter = new NewsAdapter(this.newsClickListener);
      LoadMoreAdapter wrapper = new LoadMoreAdapter(newsAdapter);
      // NewsLoadMore receives this activity to serve load-more requests, and a retry click reloads
      // through onCreate$lambda$5.
      wrapper.setLoadMoreListener(new NewsLoadMore(this));
      wrapper.setRetryListener((view) -> {
         onCreate$lambda$5(this, view);
      });
      this.adapterWrapper = wrapper;
      RecyclerView newsList = (RecyclerView)this.findViewById(ViewIds.rv_suggestion);
      LoadMoreAdapter adapterWrapper = this.adapterWrapper;
      if (adapterWrapper == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
         throw null;
      }

      newsList.setAdapter(adapterWrapper);
      String title = this.getString(R.string.news);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.news)");
      this.setTitleText(title);
      NewsAdapter loadingAdapter = this.adapter;
      if (loadingAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      // Loading items are put in before the first request, and handleNewsResult checks
      // hasLoadingItems to choose between replacing and appending.
      loadingAdapter.showLoading();
      this.loadNews();
   }

   @Override
   public void onResume() {
      super.onResume();
      // The screen view is tracked on every resume, not only on creation.
      this.trackScreen(ScreenRoute.NEW_LIST.title);
   }
}
