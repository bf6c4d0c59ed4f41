/*
 * Provides a shared predicate that accepts only Voucher instances. VoucherByCategoryActivity uses
 * it to assign voucher items to its view type 0 row layout.
 */
package com.brisarix.mypoint.modules.voucher.activity;

import com.brisarix.mypoint.entity.Voucher;




public final class VoucherFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final VoucherFilter INSTANCE;
    
    public final Object invoke(Object it) {
        return it instanceof Voucher;
    }
    
    static {
        VoucherFilter filter = new VoucherFilter();
        INSTANCE = filter;
    }
    
    public VoucherFilter() {
        super(1);
    }
}
