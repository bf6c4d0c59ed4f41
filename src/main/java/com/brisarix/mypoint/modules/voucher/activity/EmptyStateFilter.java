/*
 * Provides a shared predicate that accepts only EmptyItem instances, so the list adapter can route
 * those rows to the empty-state layout. The result is a boxed Boolean because Function1 is untyped
 * here.
 */
package com.brisarix.mypoint.modules.voucher.activity;



import unnamed.EmptyItem;

public final class EmptyStateFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmptyStateFilter INSTANCE;
    
    public final Object invoke(Object it) {
        return it instanceof EmptyItem;
    }
    
    static {
        EmptyStateFilter filter = new EmptyStateFilter();
        INSTANCE = filter;
    }
    
    public EmptyStateFilter() {
        super(1);
    }
}
