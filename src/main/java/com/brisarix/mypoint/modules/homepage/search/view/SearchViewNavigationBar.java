/*
 * A search header view that inflates view_search_navigation_bar into itself and exposes the typed
 * query as a StateFlow. Taps on back and on the location filter go to an optional
 * SearchNavigationListener. The clear button empties the text field directly. The hint and the
 * selected location filter are stored in fields, and their setters copy them to the views, so
 * fields and views match only when the setters are used.
 */
package com.brisarix.mypoint.modules.homepage.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisarix.mypoint.R;

import unnamed.SearchNavigationListener;
import unnamed.SearchQueryWatcher;
import unnamed.ViewIds;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SearchViewNavigationBar extends ConstraintLayout {

    /**
     * Starts as the empty string; exposeSearchQuery is the same object, only typed as a StateFlow.
     */
    public final MutableStateFlow<String> searchQuery = StateFlowKt.MutableStateFlow("");
    public final StateFlow<String> exposeSearchQuery = searchQuery;
    /**
     * Null until setListener is called; while it is null, back and location-filter taps do
     * nothing.
     */
    public SearchNavigationListener listener;
    public String locationFilterSelected;
    public String hint;

    public SearchViewNavigationBar(Context context) {
        this(context, null);
    }

    public SearchViewNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. The layout is attached to this view, so each findViewById below
     * searches inside it.
     */
    public SearchViewNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_search_navigation_bar, this, true);
        ((ImageView) findViewById(ViewIds.ivBack)).setOnClickListener(view -> onBackClicked(this, view));
        ((AppCompatImageView) findViewById(ViewIds.ivClearSearch)).setOnClickListener(view -> onClearSearchClicked(this, view));
        ((TextView) findViewById(ViewIds.tvLocationFilter)).setOnClickListener(view -> onLocationFilterClicked(this, view));
        EditText searchContent = findViewById(ViewIds.edSearchContent);
        // SearchQueryWatcher receives this bar and is the only text listener this view adds.
        searchContent.addTextChangedListener(new SearchQueryWatcher(this));
    }

    public final StateFlow<String> getExposeSearchQuery() {
        return exposeSearchQuery;
    }
    public final String getHint() {
        return hint;
    }

    public final SearchNavigationListener getListener() {
        return listener;
    }

    public final String getLocationFilterSelected() {
        return locationFilterSelected;
    }


    /**
     * Writing the field alone would not change the hint on screen; this setter updates both.
     */
    public final void setHint(String value) {
        hint = value;
        ((EditText) findViewById(ViewIds.edSearchContent)).setHint(value);
    }

    public final void setListener(SearchNavigationListener value) {
        listener = value;
    }

    /**
     * A null value shows an empty filter label.
     */
    public final void setLocationFilterSelected(String value) {
        locationFilterSelected = value;
        ((TextView) findViewById(ViewIds.tvLocationFilter)).setText(value);
    }



    /**
     * Static, so the constructor's click lambdas pass the bar in; the view argument is not read.
     */
    public static final void onBackClicked(SearchViewNavigationBar navigationBar, View view) {
        SearchNavigationListener listener = navigationBar.getListener();
        if (listener != null) {
            listener.onBack();
        }

    }

    /**
     * Setting the text fires the field's text watchers, the same as deleting the text by hand.
     */
    public static final void onClearSearchClicked(SearchViewNavigationBar navigationBar, View view) {
        ((EditText) navigationBar.findViewById(ViewIds.edSearchContent)).setText("");
    }

    public static final void onLocationFilterClicked(SearchViewNavigationBar navigationBar, View view) {
        SearchNavigationListener listener = navigationBar.getListener();
        if (listener != null) {
            listener.onLocationFilter();
        }

    }
}
