/*
 * Predicate that returns true only for list items that are EmptyItem instances, with one shared
 * INSTANCE used to pick the empty-row view type; null items give false.
 */
package com.brisarix.mypoint.modules.account.settings;

import unnamed.EmptyItem;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class EmptyItemMatcher extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final EmptyItemMatcher INSTANCE = new EmptyItemMatcher();

    public EmptyItemMatcher() {
        super(1);
    }

    @Override
    public Boolean invoke(Object item) {
        return Boolean.valueOf(item instanceof EmptyItem);
    }
}
