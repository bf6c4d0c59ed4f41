/*
 * Row-type test for the list_item_empty view type: it answers true only for EmptyItem objects,
 * through one shared instance.
 */
package com.brisarix.mypoint.modules.account.settings;


import unnamed.Callback;
import unnamed.EmptyItem;

public final class EmptyItemMatcher extends kotlin.jvm.internal.Lambda implements Callback {
    public static final EmptyItemMatcher INSTANCE = new EmptyItemMatcher();

    public EmptyItemMatcher() {
        super(1);
    }
    @Override
    public Object invoke(Object value) {
        Object item = value;
        return item instanceof EmptyItem;
    }
}
