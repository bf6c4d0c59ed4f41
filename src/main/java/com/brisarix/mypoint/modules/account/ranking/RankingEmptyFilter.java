/*
 * Predicate for view type 1 in RankingActivity. It returns true for any EmptyItem, and false for
 * null and for everything else, including Customer objects.
 */
package com.brisarix.mypoint.modules.account.ranking;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.EmptyItem;

public final class RankingEmptyFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final RankingEmptyFilter INSTANCE = new RankingEmptyFilter();

    public RankingEmptyFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object obj) {
        return Boolean.valueOf(obj instanceof EmptyItem);
    }
}
