/*
 * Shows voucher search results in two tabs and turns typing, the IME search key, the header button
 * and province picks into updates of a VoucherSearchViewModel. onCreate wires the pager, tabs and
 * listeners. If a SearchVoucherBody arrived under "KEYWORD_EXTRA", onCreate also seeds the view
 * model with it and runs a first search. Every search path ends in performSearch, which copies the
 * field's text into the keyword live data. The header button's tag, kept in step by the text
 * watcher, decides whether a click goes back or searches. Province choices return either from
 * SelectProvinceActivity under request code 123 or through the view model's province live data.
 */
package com.brisarix.mypoint.modules.voucher.search;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.Province;
import com.brisarix.mypoint.network.request.body.SearchVoucherBody;

import androidx.lifecycle.MutableLiveData;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.text.StringsKt;
import unnamed.VoucherSearchViewModel;



import unnamed.ViewIds;

import unnamed.VoucherResultPagerAdapter;

public final class SearchVoucherResultActivity extends BaseActivity {
    /**
     * Built on the first getViewModel call from this activity's own store and default factory, so
     * the same instance survives configuration changes of this activity.
     */
    public final kotlin.Lazy viewModel = new androidx.lifecycle.ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VoucherSearchViewModel.class), new SearchResultStoreProvider(this), new SearchResultFactoryProvider(this));
    /**
     * Null when the starting intent has no extras or nothing under "KEYWORD_EXTRA"; in that case
     * no first search runs in onCreate.
     */
    public SearchVoucherBody searchBody;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_voucher_result);
        // The light status bar flag exists only from API 23, so older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= 23) {
            // Light status bar
            getWindow().getDecorView().setSystemUiVisibility(8192);
        }
        ((ViewPager2) findViewById(ViewIds.vp_result)).setAdapter(new VoucherResultPagerAdapter(this));
        ((ViewPager2) findViewById(ViewIds.vp_result)).setUserInputEnabled(false);
        // Swiping was turned off just above, so pages change only through these tabs, which
        // configureTab labels by position.
        new TabLayoutMediator((TabLayout) findViewById(ViewIds.tabs), (ViewPager2) findViewById(ViewIds.vp_result), (tab, position) -> configureTab(this, tab, position)).attach();
        Bundle extras = getIntent().getExtras();
        this.searchBody = extras == null ? null : (SearchVoucherBody) extras.getParcelable("KEYWORD_EXTRA");
        ((TextInputLayout) findViewById(ViewIds.til_search)).setEndIconOnClickListener(v -> clearSearchText(this, v));
        TextInputEditText textInputEditText = (TextInputEditText) findViewById(ViewIds.edt_search);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText, "edt_search");
        TextInputEditText textInputEditText2 = textInputEditText;
        // This watcher is registered before the restored keyword is written to the field below, so
        // that setText already runs it.
        textInputEditText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Non-blank text shows the search icon, tags the button with it and searches on
                // every change. Blank or null text shows the back icon and tags it instead. Typing
                // "a" and then deleting it leaves the tag at ic_back_black, so the next click goes
                // back.
                if ((sequence != null && !StringsKt.isBlank(sequence) ? 0 : 1) == 0) {
                    ((ImageButton) SearchVoucherResultActivity.this.findViewById(ViewIds.backButton))
                            .setImageResource(R.drawable.ic_search_header);
                    ((ImageButton) SearchVoucherResultActivity.this.findViewById(ViewIds.backButton))
                            .setTag(Integer.valueOf(R.drawable.ic_search_header));
                    SearchVoucherResultActivity.triggerSearch(SearchVoucherResultActivity.this);
                } else {
                    ((ImageButton) SearchVoucherResultActivity.this.findViewById(ViewIds.backButton))
                            .setImageResource(R.drawable.ic_back_black);
                    ((ImageButton) SearchVoucherResultActivity.this.findViewById(ViewIds.backButton))
                            .setTag(Integer.valueOf(R.drawable.ic_back_black));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
        ((ImageButton) findViewById(ViewIds.backButton)).setOnClickListener(v -> onBackClicked(this, v));
        ((TextInputEditText) findViewById(ViewIds.edt_search)).setOnEditorActionListener((tv, actionId, event) -> onSearchAction(this, tv, actionId, event));
        // The view model is seeded with the passed body and its keyword. The setText below fires
        // the watcher, which also searches when the keyword is non-blank, and then performSearch
        // searches with the field text.
        if (this.searchBody != null) {
            getViewModel().searchBodyLiveData.setValue(this.searchBody);
            getViewModel().keyword.setValue(this.searchBody == null ? null : this.searchBody.getKeyword());
            ((TextInputEditText) findViewById(ViewIds.edt_search)).setText(this.searchBody == null ? null : this.searchBody.getKeyword());
            performSearch();
        }
        ((TextView) findViewById(ViewIds.tv_location)).setOnClickListener(v -> openProvinceSelection(this, v));
        // Bound to this activity's lifecycle; a non-null province updates the location label and
        // searches again.
        getViewModel().provinceLiveData.observe(this, p -> onProvinceSelected(this, p));
    }

    /**
     * A null province is ignored, leaving the label and the last search as they were.
     */
    public static final void onProvinceSelected(SearchVoucherResultActivity this$0, Province province) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (province != null) {
            ((TextView) this$0.findViewById(ViewIds.tv_location)).setText(province.getCityName());
            this$0.performSearch();
        }
    }

    public final VoucherSearchViewModel getViewModel() {
        return (VoucherSearchViewModel) this.viewModel.getValue();
    }

    /**
     * Before any text change the tag is null, so areEqual is false and a click searches. Only the
     * back-icon tag set by the watcher makes the click leave the screen.
     */
    public static final void onBackClicked(SearchVoucherResultActivity this$0, View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (kotlin.jvm.internal.Intrinsics.areEqual(((ImageButton) this$0.findViewById(ViewIds.backButton)).getTag(), R.drawable.ic_back_black)) {
            this$0.onBackPressed();
        } else {
            this$0.performSearch();
        }
    }

    /**
     * Returning true marks the event as consumed; any other action returns false so the view's
     * default handling still runs.
     */
    public static final boolean onSearchAction(SearchVoucherResultActivity this$0, TextView v, int actionId, KeyEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 3 is the IME search action
        if (actionId != 3) {
            return false;
        }
        this$0.performSearch();
        return true;
    }

    /**
     * Request code 123 must match the check in onActivityResult, or the picked province is never
     * read.
     */
    public static final void openProvinceSelection(SearchVoucherResultActivity this$0, View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivityForResult(new Intent(this$0, SelectProvinceActivity.class), 123);
    }

    /**
     * The single place that pushes a query to the view model. It reads the live field text rather
     * than searchBody, so edits made after launch are what gets searched.
     */
    public final void performSearch() {
        getViewModel().keyword.setValue(String.valueOf(((TextInputEditText) findViewById(ViewIds.edt_search)).getText()));
    }

    /**
     * Only the image is set here. The setText("") fires the watcher, whose blank branch also sets
     * the tag to the back icon, so the next click goes back.
     */
    public static final void clearSearchText(SearchVoucherResultActivity this$0, View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((ImageButton) this$0.findViewById(ViewIds.backButton)).setImageResource(R.drawable.ic_back_black);
        ((TextInputEditText) this$0.findViewById(ViewIds.edt_search)).setText("");
    }

    /**
     * Static bridge that lets the anonymous watcher call performSearch.
     */
    public static final void triggerSearch(SearchVoucherResultActivity activity) {
        activity.performSearch();
    }

    /**
     * Position 0 gets the all-results title and 1 the nearby title; any other position keeps its
     * tab text unchanged.
     */
    public static final void configureTab(SearchVoucherResultActivity this$0, TabLayout.Tab tab, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
        if (position != 0) {
            if (position == 1) {
                tab.setText(this$0.getResources().getString(R.string.nearby));
            }
        } else {
            tab.setText(this$0.getResources().getString(R.string.btn_view_all_result));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String str = null;
        // -1 is Activity.RESULT_OK. Cancelled picks and other request codes skip straight to
        // super.
        if (requestCode == 123 && resultCode == -1) {
            Bundle extras = data == null ? null : data.getExtras();
            // Reads the province under the same key SelectProvinceActivity writes it.
            Province province = extras == null ? null : (Province) extras.getParcelable("SELECTED_PROVINCE");
            MutableLiveData<String> provinceCode = getViewModel().provinceCode;
            if (province != null) {
                str = province.getCityCode();
            }
            // A missing province or city code becomes "", so provinceCode never receives null from
            // here. The label is then set to null and a search still runs.
            if (str == null) {
                str = "";
            }
            provinceCode.setValue(str);
            ((TextView) findViewById(ViewIds.tv_location)).setText(province == null ? null : province.getCityName());
            performSearch();
        }
        // Called for every request code so the base class still sees each result.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
