/*
 * Predicate for view type 0 in DetailInfoActivity. It returns true for any News object, which is
 * the header row, and false for null or anything else.
 */
package com.brisarix.mypoint.modules.account.settings;

import com.brisarix.mypoint.entity.News;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetailNewsFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final DetailNewsFilter INSTANCE = new DetailNewsFilter();

    public DetailNewsFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object obj) {
        return Boolean.valueOf(obj instanceof News);
    }
}
