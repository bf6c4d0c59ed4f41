/*
 * Holder factory for view type 0 in RankingActivity. invoke ignores the parent ViewGroup and wraps
 * the inflated row view in a new RankingCustomerViewHolder, passing null as the second argument.
 */
package com.brisarix.mypoint.modules.account.ranking;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.RankingCustomerViewHolder;

public final class RankingCustomerHolderFactory extends Lambda<RankingCustomerViewHolder> implements Function2<ViewGroup, View, RankingCustomerViewHolder> {
    public static final RankingCustomerHolderFactory INSTANCE = new RankingCustomerHolderFactory();

    public RankingCustomerHolderFactory() {
        super(2);
    }

    @Override
    public final RankingCustomerViewHolder invoke(ViewGroup viewGroup, View view) {
        return new RankingCustomerViewHolder(view, null);
    }
}
