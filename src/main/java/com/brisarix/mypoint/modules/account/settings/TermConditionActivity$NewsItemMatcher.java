/*
 * Singleton predicate answering true only for News items; TermConditionActivity registers it with
 * the FAQ row layout, so every News entry gets a FaqViewHolder.
 */
package com.brisarix.mypoint.modules.account.settings;

import com.brisarix.mypoint.entity.News;

import unnamed.Callback;
import kotlin.jvm.internal.Lambda;

public final class TermConditionActivity$NewsItemMatcher extends Lambda implements Callback {
    public static final TermConditionActivity$NewsItemMatcher INSTANCE = new TermConditionActivity$NewsItemMatcher();

    @Override
    public Object invoke(Object item) {
        return item instanceof News;
    }

    public TermConditionActivity$NewsItemMatcher() {
        super(1);
    }
}
