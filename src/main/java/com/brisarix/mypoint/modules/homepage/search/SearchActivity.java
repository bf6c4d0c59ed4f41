/*
 * Hosts the search screen: it inflates activity_search and passes a new SearchFragment to
 * BaseActivity's replaceFragment on every creation, including after recreation.
 */
package com.brisarix.mypoint.modules.homepage.search;

import android.os.Bundle;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;

import unnamed.SearchFragment;

public final class SearchActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        replaceFragment(new SearchFragment());
    }
}
