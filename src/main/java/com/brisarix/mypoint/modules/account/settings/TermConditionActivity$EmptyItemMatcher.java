/*
 * Singleton predicate for the multi-type list: given any row item, it answers true only when that
 * item is an EmptyItem, which picks the empty-row layout for it.
 */
package com.brisarix.mypoint.modules.account.settings;

import unnamed.Callback;
import unnamed.EmptyItem;
import kotlin.jvm.internal.Lambda;

public final class TermConditionActivity$EmptyItemMatcher extends Lambda implements Callback {
    public static final TermConditionActivity$EmptyItemMatcher INSTANCE = new TermConditionActivity$EmptyItemMatcher();

    @Override
    public Object invoke(Object item) {
        return item instanceof EmptyItem;
    }

    public TermConditionActivity$EmptyItemMatcher() {
        super(1);
    }
}
