package com.brisarix.mypoint.modules.voucher.activity;

import unnamed.Function1;
import unnamed.Lambda;
import unnamed.NoTransactionData;

public final class EmptyStateFilter extends Lambda implements Function1 {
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
