/*
 * Holder factory paired with RankingEmptyFilter under view type 1. invoke ignores the parent
 * ViewGroup and returns its new holder typed only as Object.
 */
package com.brisarix.mypoint.modules.account.ranking;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.EmptyViewHolder;

/**
 * Builds the holder for list_item_empty rows from the inflated item view, through
 * EmptyViewHolder.
 */
public final class RankingEmptyHolderFactory extends Lambda<Object> implements Function2<ViewGroup, View, Object> {
    public static final RankingEmptyHolderFactory INSTANCE = new RankingEmptyHolderFactory();

    public RankingEmptyHolderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(ViewGroup viewGroup, View view) {
        // A new holder is built on every call, and nothing is kept between calls.
        return new EmptyViewHolder(view);
    }
}
