/*
 * Provides a shared two-argument function that builds the view holder for the empty-state row from
 * a parent and an item view. VoucherByCategoryActivity pairs it with EmptyStateFilter in its list
 * adapter configuration.
 */
package com.brisarix.mypoint.modules.voucher.activity;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import unnamed.StringUtil;


public final class EmptyStateFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final EmptyStateFactory INSTANCE;
    
    public final Object invoke(Object p1, Object p2) {
        ViewGroup parent = (ViewGroup) p1;
        View itemView = (View) p2;
        return StringUtil.newViewHolder(parent, "$noName_0", itemView, "itemView", itemView);
    }
    
    static {
        EmptyStateFactory factory = new EmptyStateFactory();
        INSTANCE = factory;
    }
    
    public EmptyStateFactory() {
        // Arity 2 matches the parent and item-view arguments passed to invoke.
        super(2);
    }
}
