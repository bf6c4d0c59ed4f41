package com.brisarix.mypoint.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical list for content that a filter replaces as the user types: item animations are not
 * predicted, so a list that shrank between layouts is not asked for rows it no longer has.
 */
public class FilterLinearLayoutManager extends LinearLayoutManager {
    public FilterLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
