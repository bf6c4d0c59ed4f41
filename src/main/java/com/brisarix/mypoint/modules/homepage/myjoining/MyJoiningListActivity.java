/*
 * Shows the user's joined challenge games in a pull-to-refresh list. onCreate builds a
 * ChallengeGameAdapter, fills it with placeholders and sends the first request through
 * loadJoiningList. MyJoiningViewModel, created lazily on first use, publishes joiningResult;
 * initViews observes it and routes each value to handleJoiningListResult, which either puts the
 * returned items into the adapter or shows an error dialog. The adapter field must be set by
 * onCreate before any result arrives, because every read of it throws while it is unset.
 */
package com.brisarix.mypoint.modules.homepage.myjoining;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.response.MyJoiningListResponse;

import java.util.List;

import unnamed.AlertDialogHelper;
import com.brisarix.mypoint.entity.Result;
import unnamed.AppConstants;
import unnamed.Callback;
import unnamed.ChallengeGameAdapter;
import kotlin.collections.CollectionsKt;


import unnamed.MyJoiningClickAction;
import unnamed.MyJoiningViewModel;

import unnamed.SpacingItemDecoration;

import kotlin.Lazy;
import unnamed.ViewIds;
import androidx.lifecycle.ViewModelLazy;

public final class MyJoiningListActivity extends BaseActivity {
   /**
    * Holds MyJoiningViewModel through ViewModelLazy with this package's store and factory
    * providers. The view model is scoped to this activity's ViewModelStore and built on the first
    * getValue call.
    */
   public final Lazy viewModelLazy;
   /**
    * Assigned in onCreate; the checks around each read throw an uninitialized-property exception
    * if it is read earlier.
    */
   public ChallengeGameAdapter adapter;

   public MyJoiningListActivity() {
      DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
      this.viewModelLazy = new ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MyJoiningViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
   }

   /**
    * Static bridge that lets the nested handler class reach the inherited getHelper dialog helper.
    */
   public static final AlertDialogHelper access$getDialogManager(MyJoiningListActivity activity) {
      return activity.getHelper();
   }

   /**
    * Wraps the handling in a JoiningListHandler and passes it to BaseActivity.Companion.startFlow,
    * which decides which results reach the handler and with what value.
    */
   public static final void handleJoiningListResult(MyJoiningListActivity activity, Result result) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
      final class JoiningListHandler extends kotlin.jvm.internal.Lambda implements Callback {
         JoiningListHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            MyJoiningListResponse it = (MyJoiningListResponse) value;
            // A response counts as good only when error_number equals "0". A null response lands
            // in the else branch, where the dialog message becomes null.
            if (kotlin.jvm.internal.Intrinsics.areEqual(it == null ? null : it.getError_number(), "0")) {
               List items = it.getData().getItems();
               // A missing item list is passed to the adapter as an empty list instead of null.
               if (items == null) {
                  items = CollectionsKt.emptyList();
               }

               ChallengeGameAdapter joiningAdapter = activity.adapter;
               if (joiningAdapter == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gameChallengeGameAdapter");
                  throw null;
               }
               joiningAdapter.setItems(items);
            } else {
               AlertDialogHelper dialogManager = MyJoiningListActivity.access$getDialogManager(activity);
               String title = activity.getResources().getString(R.string.dialog_title);
               String message;
               if (it != null) {
                  message = it.getError_message();
               } else {
                  message = null;
               }

               dialogManager.show(title, message, "", false, null);
            }

            return kotlin.Unit.INSTANCE;
         }
      }
      BaseActivity.Companion.startFlow(activity, result, new JoiningListHandler(), null, null, null);
   }

   /**
    * Sends the list request only when a device id is stored; without one, nothing is requested and
    * the list keeps its current content.
    */
   public final void loadJoiningList() {
      AccountData accountData = this.getSessionManager().getAccountData();
      String accessToken;
      if (accountData == null) {
         accessToken = null;
      } else {
         accessToken = accountData.getAccessToken();
      }

      String deviceKey = this.getSessionManager().getDeviceId();
      if (deviceKey != null) {
         MyJoiningViewModel viewModel = (MyJoiningViewModel)this.viewModelLazy.getValue();
         // A session with no account data or no token still sends the request, using an empty
         // token string.
         if (accessToken == null) {
            accessToken = "";
         }

         // The arguments 0 and 20 are fixed, so a refresh asks for the same range as the first
         // load.
         viewModel.loadJoiningList(accessToken, 0, 20, deviceKey);
      }

   }

   /**
    * Pull-to-refresh handler. The spinner is stopped at once, before the request is sent, rather
    * than when the reply arrives.
    */
   public static final void onCreate$lambda$3(MyJoiningListActivity this$0) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
      ((SwipeRefreshLayout)this$0.findViewById(ViewIds.swipe_refresh_layout)).setRefreshing(false);
      this$0.loadJoiningList();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_my_joining_list);
      // The flag is only set from API level 23, the level where it became available.
      if (Build.VERSION.SDK_INT >= 23) {
         // Light status bar
         this.getWindow().getDecorView().setSystemUiVisibility(8192);
      }

      String title = this.getString(R.string.home_challenge_game);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.home_challenge_game)");
      this.setTitleText(title);
      ((SwipeRefreshLayout)this.findViewById(ViewIds.swipe_refresh_layout)).setOnRefreshListener(() -> {
         onCreate$lambda$3(this);
      });
      MyJoiningClickAction joinAction = new MyJoiningClickAction(this);
      this.adapter = new ChallengeGameAdapter(joinAction);
      RecyclerView recyclerView = (RecyclerView)this.findViewById(ViewIds.rv_my_joining);
      Context context = this.getApplicationContext();
      recyclerView.setLayoutManager(new LinearLayoutManager(context));
      recyclerView = (RecyclerView)this.findViewById(ViewIds.rv_my_joining);
      AppConstants.Companion constants = AppConstants.Companion;
      Resources resources = this.getResources();
      Integer dimension;
      // Falls back to 16 when Resources is null. The chosen value goes through dpToPx with the
      // application context before the decoration is built.
      if (resources == null) {
         dimension = null;
      } else {
         dimension = (int)resources.getDimension(R.dimen.margin_16);
      }

      Integer spacing = dimension;
      if (dimension == null) {
         spacing = 16;
      }

      Context applicationContext = this.getApplicationContext();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
      recyclerView.addItemDecoration(new SpacingItemDecoration(constants.dpToPx(spacing, applicationContext)));
      ((RecyclerView)this.findViewById(ViewIds.rv_my_joining)).setHasFixedSize(true);
      recyclerView = (RecyclerView)this.findViewById(ViewIds.rv_my_joining);
      ChallengeGameAdapter gameAdapter = this.adapter;
      if (gameAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gameChallengeGameAdapter");
         throw null;
      }

      recyclerView.setAdapter(gameAdapter);
      ChallengeGameAdapter placeholderAdapter = this.adapter;
      if (placeholderAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gameChallengeGameAdapter");
         throw null;
      }

      // Placeholders are loaded and announced before loadJoiningList sends the first request.
      placeholderAdapter.loadPlaceholders();
      RecyclerView.Adapter changedAdapter = this.adapter;
      if (changedAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gameChallengeGameAdapter");
         throw null;
      }

      changedAdapter.notifyDataSetChanged();
      this.loadJoiningList();
   }

   @Override
   public void initViews() {
      ((MyJoiningViewModel)this.viewModelLazy.getValue()).joiningResult.observe(this, (obj) -> {
         handleJoiningListResult(this, (Result)obj);
      });
   }
}
