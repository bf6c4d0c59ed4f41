package com.brisarix.mypoint.modules.voucher.activity;



import unnamed.NoTransactionData;

public final class EmptyStateFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmptyStateFilter INSTANCE;
    
    public final Object invoke(Object it) {
        return it instanceof NoTransactionData;
    }
    
    static {
        EmptyStateFilter filter = new EmptyStateFilter();
        INSTANCE = filter;
    }
    
    public EmptyStateFilter() {
        super(1);
    }
}
