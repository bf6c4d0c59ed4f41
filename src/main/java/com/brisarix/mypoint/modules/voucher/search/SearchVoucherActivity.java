/*
 * Runs the voucher search screen. performSearch packs the typed text, the chosen province and a
 * category code into a SearchVoucherBody and pushes it into
 * VoucherSearchViewModel.searchBodyLiveData. onSearchResponse observes voucherSearchResult and
 * either refills adapterData, shows the empty state, or shows an error dialog. The back button
 * doubles as a search button, and its image tag records which role it has. The keyboard search
 * action instead hands the body to SearchVoucherResultActivity and finishes, while picking a
 * province through SelectProvinceActivity updates provinceCode and reruns the search.
 */
package com.brisarix.mypoint.modules.voucher.search;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.Province;
import com.brisarix.mypoint.entity.Voucher;
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;
import com.brisarix.mypoint.network.request.body.SearchVoucherBody;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.VoucherSearchData;
import com.brisarix.mypoint.network.request.response.SearchVoucherResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;






import unnamed.MultiTypeAdapter;

import unnamed.ScreenRoute;
import unnamed.StringUtil;
import kotlin.text.StringsKt;

import unnamed.ViewIds;

import unnamed.VoucherSearchViewModel;
import unnamed.VoucherViewHolder3;

public final class SearchVoucherActivity extends BaseActivity {
   /**
    * Category filter copied into every SearchVoucherBody built here.
    */
   public String categoryCode = "";
   /**
    * Backing list for the adapter; it is created in onCreate and rewritten by onSearchResponse,
    * which calls notifyDataSetChanged after each change.
    */
   public ArrayList<Object> adapterData;
   /**
    * Resolved on the first getValue through ViewModelLazy, which asks ViewModelStoreProvider for
    * the store and ViewModelFactoryProvider for the factory, then keeps the ViewModel it got.
    */
   public final kotlin.Lazy viewModel$delegate;
   /**
    * City code of the province picked in SelectProvinceActivity; it stays empty when nothing was
    * picked or the result carried no code.
    */
   public String provinceCode = "";
   /**
    * Assigned in onCreate; onSearchResponse calls notifyDataSetChanged on it, so it must be set
    * before any response is handled.
    */
   public RecyclerView.Adapter<?> adapter;
   /**
    * Handed to every VoucherViewHolder3, so tapping a voucher row opens its detail screen.
    */
   public final kotlin.jvm.functions.Function1<Voucher, kotlin.Unit> voucherClickHandler;

   public SearchVoucherActivity() {
      ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
      // The store comes from this activity, so the ViewModel lives as long as the activity's
      // ViewModelStore, for example across a rotation.
      this.viewModel$delegate = new androidx.lifecycle.ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VoucherSearchViewModel.class), new ViewModelStoreProvider(this), factoryProvider);

      // Opens the detail screen of the clicked voucher
      final class OpenVoucherDetail extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
         @Override
         public Object invoke(Object item) {
            Voucher voucher = (Voucher) item;
            // A null voucher or a null id leaves intent null, so the tap does nothing.
            Intent intent = null;
            if (voucher != null) {
               String id = voucher.getId();
               if (id != null) {
                  intent = DetailVoucherActivity.Companion.createIntent(SearchVoucherActivity.this, id, "AVAILABLE_VOUCHER_TYPE", null);
               }
            }
            if (intent != null) {
               SearchVoucherActivity.this.startActivity(intent);
            }
            // Unit is returned because the handler is typed Function1<Voucher, Unit>.
            return kotlin.Unit.INSTANCE;
         }

         public OpenVoucherDetail() {
            super(1);
         }
      }
      this.voucherClickHandler = new OpenVoucherDetail();
   }

   /**
    * Runs when the end icon of til_search is tapped. Emptying the field fires the text watcher set
    * in onCreate, which also puts the tag back to ic_back_black, so the next press of the button
    * navigates back.
    */
   public static final void onClearClick(SearchVoucherActivity activity, View view) {
      ((ImageButton)activity.findViewById(ViewIds.backButton)).setImageResource(com.brisarix.mypoint.R.drawable.ic_back_black);
      ((TextInputEditText)activity.findViewById(ViewIds.edt_search)).setText("");
   }

   /**
    * ic_back_black is the tag set in onCreate and whenever the text turns blank, and it means go
    * back. Any other tag (ic_search_header while text is present) reruns performSearch instead.
    */
   public static final void onBackClick(SearchVoucherActivity activity, View view) {
      // The tag holds the icon currently shown on the button
      if (kotlin.jvm.internal.Intrinsics.areEqual(((ImageButton)activity.findViewById(ViewIds.backButton)).getTag(), com.brisarix.mypoint.R.drawable.ic_back_black)) {
         activity.onBackPressed();
      } else {
         activity.performSearch();
      }
   }

   /**
    * Instead of searching in place, the search key sends the query to SearchVoucherResultActivity
    * and closes this screen. Returning true consumes the action; any other action id returns false
    * so the default handling still runs.
    */
   public static final boolean onSearchAction(SearchVoucherActivity activity, TextView view, int actionId, KeyEvent event) {
      // 3 is EditorInfo.IME_ACTION_SEARCH
      if (actionId == 3) {
         AccountData accountData = activity.getSessionManager().getAccountData();
         // A missing account or token falls back to an empty token rather than stopping the
         // search.
         String accessToken = "";
         if (accountData != null) {
            String token = accountData.getAccessToken();
            if (token != null) {
               accessToken = token;
            }
         }
         String keyword = String.valueOf(((TextInputEditText)activity.findViewById(ViewIds.edt_search)).getText());
         // This is the same body performSearch builds for a non-empty query, and it is used
         // whatever the current text is.
         SearchVoucherBody body = new SearchVoucherBody(accessToken, "0", "99999", null, null, null, null, null, activity.provinceCode, activity.categoryCode, null, null, null, null, keyword, null, null, "vi");
         Intent intent = new Intent(activity, SearchVoucherResultActivity.class);
         Bundle bundle = new Bundle();
         bundle.putParcelable("KEYWORD_EXTRA", body);
         // The result screen gets no preloaded list, only the request body.
         bundle.putParcelableArrayList("SEARCH_RESULT_EXTRA", null);
         intent.putExtras(bundle);
         activity.startActivity(intent);
         // Finishing removes this screen from the back stack, so going back from the results skips
         // it.
         activity.finish();
         return true;
      }
      return false;
   }

   public static final void onLocationClick(SearchVoucherActivity activity, View view) {
      activity.startActivityForResult(new Intent(activity, SelectProvinceActivity.class), 123);
   }

   /**
    * Only error_number "0" counts as success. A null response or any other code shows the dialog
    * with the server's message, which is null when the response itself is null. On success, a
    * non-empty list replaces adapterData, while a missing or empty list clears it and shows the
    * empty group instead of the result header.
    */
   public static final void onSearchResponse(SearchVoucherActivity activity, SearchVoucherResponse response) {
      if (kotlin.jvm.internal.Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
         VoucherSearchData data = response.getData();
         Collection<Voucher> vouchers = data == null ? null : data.getVoucherList();
         if (vouchers != null && !vouchers.isEmpty()) {
            // Clearing first means each response replaces the previous results rather than
            // appending to them.
            activity.adapterData.clear();
            ((Group)activity.findViewById(ViewIds.group_empty)).setVisibility(View.INVISIBLE);
            CharSequence text = ((TextInputEditText)activity.findViewById(ViewIds.edt_search)).getText();
            // With a query, the header shows the count: a list of 12 vouchers formats
            // search_result_count with 12. With an empty query, the list comes from the short
            // request in performSearch and the header shows the suggestion text.
            if (text != null && text.length() != 0) {
               TextView resultView = (TextView)activity.findViewById(ViewIds.tv_search_result);
               String format = activity.getString(com.brisarix.mypoint.R.string.search_result_count);
               Object[] args = new Object[1];
               VoucherSearchData resultData = response.getData();
               List<Voucher> voucherList;
               Integer count;
               if (resultData != null && (voucherList = resultData.getVoucherList()) != null) {
                  count = voucherList.size();
               } else {
                  count = null;
               }
               args[0] = count;
               StringUtil.formatIntoTextView(args, 1, format, "java.lang.String.format(format, *args)", resultView);
            } else {
               ((TextView)activity.findViewById(ViewIds.tv_search_result)).setText(activity.getText(com.brisarix.mypoint.R.string.suggestion));
            }
            ((TextView)activity.findViewById(ViewIds.tv_search_result)).setVisibility(View.VISIBLE);
            VoucherSearchData resultData = response.getData();
            if (resultData != null) {
               List<Voucher> voucherList = resultData.getVoucherList();
               if (voucherList != null) {
                  activity.adapterData.addAll(voucherList);
               }
            }
            // Tells the adapter's observers that the data set changed
            activity.adapter.notifyDataSetChanged();
         } else {
            // The adapter is emptied and notified before the empty group is shown, so no stale
            // rows remain visible.
            activity.adapterData.clear();
            activity.adapter.notifyDataSetChanged();
            ((Group)activity.findViewById(ViewIds.group_empty)).setVisibility(View.VISIBLE);
            ((TextView)activity.findViewById(ViewIds.tv_search_result)).setVisibility(View.INVISIBLE);
         }
      } else {
         activity.getHelper().show(activity.getResources().getString(com.brisarix.mypoint.R.string.dialog_title), response != null ? response.getError_message() : null, "", false, null);
      }
   }

   /**
    * The first call creates or fetches the ViewModel; later calls return the same instance.
    */
   public final VoucherSearchViewModel getViewModel() {
      return (VoucherSearchViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * Called from onCreate, the text watcher, the back button and the province result. Responses
    * are handled in onSearchResponse through the observer registered in onCreate.
    */
   public final void performSearch() {
      Editable text = ((TextInputEditText)this.findViewById(ViewIds.edt_search)).getText();
      AccountData accountData = this.getSessionManager().getAccountData();
      String accessToken = "";
      // A missing account or token sends an empty token.
      if (accountData != null && accountData.getAccessToken() != null) {
         accessToken = accountData.getAccessToken();
      }
      // Non-empty text (or a null Editable) sends "99999" as the third argument, and an empty
      // field sends "6"; both carry the current province and category.
      if (text == null || text.length() != 0) {
         this.getViewModel().searchBodyLiveData.setValue(new SearchVoucherBody(accessToken, "0", "99999", null, null, null, null, null, this.provinceCode, this.categoryCode, null, null, null, null, String.valueOf(((TextInputEditText)this.findViewById(ViewIds.edt_search)).getText()), null, null, "vi"));
      } else {
         // An empty query asks for a short list only
         this.getViewModel().searchBodyLiveData.setValue(new SearchVoucherBody(accessToken, "0", "6", null, null, null, null, null, this.provinceCode, this.categoryCode, null, null, null, null, String.valueOf(((TextInputEditText)this.findViewById(ViewIds.edt_search)).getText()), null, null, "vi"));
      }

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 123 matches the request code from onLocationClick and -1 is Activity.RESULT_OK, so a
      // cancelled pick changes nothing.
      if (requestCode == 123 && resultCode == -1) {
         Province province = null;
         if (data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
               province = (Province)extras.getParcelable("SELECTED_PROVINCE");
            }
         }

         // A missing province or city code resets the filter to empty rather than keeping the
         // previous one.
         String cityCode = "";
         if (province != null && province.getCityCode() != null) {
            cityCode = province.getCityCode();
         }

         this.provinceCode = cityCode;
         ((TextView)this.findViewById(ViewIds.tv_location)).setText((CharSequence)(province != null ? province.getCityName() : null));
         // Reruns the search so the list reflects the new province.
         this.performSearch();
      }

   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(com.brisarix.mypoint.R.layout.activity_search_voucher);
      // The light status bar flag only exists from API 23, hence the check.
      if (android.os.Build.VERSION.SDK_INT >= 23) {
         // Light status bar
         this.getWindow().getDecorView().setSystemUiVisibility(8192);
      }

      // Created before the adapter that wraps it and before the first search, whose response
      // writes into it.
      this.adapterData = new ArrayList<>();
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
      ((ImageButton)this.findViewById(ViewIds.backButton)).setTag(com.brisarix.mypoint.R.drawable.ic_back_black);
      ((RecyclerView)this.findViewById(ViewIds.rv_all_voucher)).setLayoutManager(layoutManager);
      ((TextInputLayout)this.findViewById(ViewIds.til_search)).setEndIconOnClickListener((OnClickListener)(new OnClickListener() {
         public final void onClick(View view) {
            SearchVoucherActivity.onClearClick(SearchVoucherActivity.this, view);
         }
      }));
      ((TextInputEditText)this.findViewById(ViewIds.edt_search)).addTextChangedListener((TextWatcher)(new TextWatcher() {
         public void afterTextChanged(Editable editable) {
         }

         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         // Each non-blank change switches the button to search mode and calls performSearch at
         // once, so every edit sends a request. Blank text only restores the back icon and does
         // not search.
         public void onTextChanged(CharSequence text, int start, int before, int count) {
            boolean isBlank;
            if (text == null || StringsKt.isBlank(text)) {
               isBlank = true;
            } else {
               isBlank = false;
            }

            if (!isBlank) {
               ((ImageButton)SearchVoucherActivity.this.findViewById(ViewIds.backButton)).setImageResource(com.brisarix.mypoint.R.drawable.ic_search_header);
               ((ImageButton)SearchVoucherActivity.this.findViewById(ViewIds.backButton)).setTag(com.brisarix.mypoint.R.drawable.ic_search_header);
               SearchVoucherActivity.this.performSearch();
            } else {
               ((ImageButton)SearchVoucherActivity.this.findViewById(ViewIds.backButton)).setImageResource(com.brisarix.mypoint.R.drawable.ic_back_black);
               ((ImageButton)SearchVoucherActivity.this.findViewById(ViewIds.backButton)).setTag(com.brisarix.mypoint.R.drawable.ic_back_black);
            }

         }
      }));
      ((ImageButton)this.findViewById(ViewIds.backButton)).setOnClickListener(new OnClickListener() {
         public final void onClick(View view) {
            SearchVoucherActivity.onBackClick(SearchVoucherActivity.this, view);
         }
      });
      ((TextInputEditText)this.findViewById(ViewIds.edt_search)).setOnEditorActionListener((OnEditorActionListener)(new OnEditorActionListener() {
         public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            return SearchVoucherActivity.onSearchAction(SearchVoucherActivity.this, view, actionId, event);
         }
      }));
      ((TextView)this.findViewById(ViewIds.tv_location)).setOnClickListener(new OnClickListener() {
         public final void onClick(View view) {
            SearchVoucherActivity.onLocationClick(SearchVoucherActivity.this, view);
         }
      });
      // Every response goes to onSearchResponse; using this activity as the owner ties delivery to
      // its lifecycle.
      this.getViewModel().voucherSearchResult.observe(this, response -> SearchVoucherActivity.onSearchResponse(SearchVoucherActivity.this, response));
      ArrayList<Object> items = this.adapterData;
      HashMap map = StringUtil.checkedHashMap(items, "objectList");

      final class VoucherHolderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
         @Override
         public Object invoke(Object parent, Object itemView) {
            View view = (View)itemView;
            return new VoucherViewHolder3(view, SearchVoucherActivity.this.voucherClickHandler);
         }

         public VoucherHolderFactory() {
            super(2);
         }
      }

      // Items accepted by VoucherMatcher, which are Voucher instances, use
      // list_item_voucher_vertical and a VoucherViewHolder3 built by VoucherHolderFactory.
      MultiTypeAdapter.ViewTypeConfig voucherConfig = new MultiTypeAdapter.ViewTypeConfig<>(com.brisarix.mypoint.R.layout.list_item_voucher_vertical, VoucherMatcher.INSTANCE, new VoucherHolderFactory());
      // Entry 0 holds the voucher config; this map, the empty-row config and the items are then
      // handed to StringUtil.createSlotAdapter.
      map.put(0, voucherConfig);
      // EmptyItem instances, as accepted by EmptyStateMatcher, use list_item_empty and a holder
      // from EmptyViewHolderFactory.
      MultiTypeAdapter.ViewTypeConfig emptyConfig = new MultiTypeAdapter.ViewTypeConfig<>(com.brisarix.mypoint.R.layout.list_item_empty, EmptyStateMatcher.INSTANCE, EmptyViewHolderFactory.INSTANCE);
      this.adapter = StringUtil.createSlotAdapter(emptyConfig, "strategy", 1, map, emptyConfig, map, items, null);
      ((RecyclerView)this.findViewById(ViewIds.rv_all_voucher)).setAdapter(this.adapter);
      ((RecyclerView)this.findViewById(ViewIds.rv_all_voucher)).setHasFixedSize(true);
      // The first search runs with the current field; when it is empty this takes the short "6"
      // branch of performSearch.
      this.performSearch();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Reports the screen each time it returns to the foreground, not only when it is created.
      this.trackScreen(ScreenRoute.SEARCH_VOUCHER.title);
   }
}
