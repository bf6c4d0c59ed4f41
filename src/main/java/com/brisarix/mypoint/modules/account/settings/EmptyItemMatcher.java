package com.brisarix.mypoint.modules.account.settings;

import unnamed.EmptyItem;
import unnamed.ep4;
import unnamed.io4;

/**
 * Matches EmptyItem rows, so they render with the empty-list layout.
 */
public final class EmptyItemMatcher extends ep4 implements io4<Object, Boolean> {
    public static final EmptyItemMatcher INSTANCE = new EmptyItemMatcher();

    public EmptyItemMatcher() {
        super(1);
    }

    @Override
    public Boolean j(Object item) {
        return Boolean.valueOf(item instanceof EmptyItem);
    }
}
