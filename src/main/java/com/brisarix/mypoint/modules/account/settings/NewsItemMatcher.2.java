/*
 * Row-type test for the news header view type: it returns true only for News objects, while null
 * and any other type give false.
 */
package com.brisarix.mypoint.modules.account.settings;

import com.brisarix.mypoint.entity.News;


import unnamed.Callback;

public final class NewsItemMatcher extends kotlin.jvm.internal.Lambda implements Callback {

    public static final com.brisarix.mypoint.modules.account.settings.NewsItemMatcher INSTANCE = new com.brisarix.mypoint.modules.account.settings.NewsItemMatcher();

    public NewsItemMatcher() {
        super(1);
    }
    @Override
    public Object invoke(Object value) {
        Object item = value;
        return item instanceof News ? true : false;
    }
}
