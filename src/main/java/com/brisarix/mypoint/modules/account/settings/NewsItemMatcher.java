/*
 * Predicate that returns true only for News instances, with one shared INSTANCE used to route FAQ
 * entries to the list_item_faq row type; null items give false.
 */
package com.brisarix.mypoint.modules.account.settings;

import com.brisarix.mypoint.entity.News;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NewsItemMatcher extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final NewsItemMatcher INSTANCE = new NewsItemMatcher();

    public NewsItemMatcher() {
        super(1);
    }

    @Override
    public Boolean invoke(Object item) {
        return Boolean.valueOf(item instanceof News);
    }
}
