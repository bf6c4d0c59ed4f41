/*
 * Predicate for view type 6 in DetailInfoActivity. It returns true for any EmptyItem, and false
 * for null, News, NewsMediaItem and any other object.
 */
package com.brisarix.mypoint.modules.account.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.EmptyItem;

public final class DetailEmptyFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final DetailEmptyFilter INSTANCE = new DetailEmptyFilter();

    public DetailEmptyFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object obj) {
        return Boolean.valueOf(obj instanceof EmptyItem);
    }
}
