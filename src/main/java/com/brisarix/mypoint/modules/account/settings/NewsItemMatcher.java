package com.brisarix.mypoint.modules.account.settings;

import com.brisarix.mypoint.entity.News;

import unnamed.ep4;
import unnamed.io4;

/**
 * Matches rows that are News entries, so they use the FAQ row layout.
 */
public final class NewsItemMatcher extends ep4 implements io4<Object, Boolean> {
    public static final NewsItemMatcher INSTANCE = new NewsItemMatcher();

    public NewsItemMatcher() {
        super(1);
    }

    @Override
    public Boolean j(Object item) {
        return Boolean.valueOf(item instanceof News);
    }
}
