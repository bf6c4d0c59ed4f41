/*
 * Predicate for the ranking rows: invoke returns true for any Customer and false for null or any
 * other object. RankingActivity pairs it with list_item_ranking under view type 0.
 */
package com.brisarix.mypoint.modules.account.ranking;

import com.brisarix.mypoint.entity.Customer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RankingCustomerFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final RankingCustomerFilter INSTANCE = new RankingCustomerFilter();

    public RankingCustomerFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object obj) {
        return Boolean.valueOf(obj instanceof Customer);
    }
}
