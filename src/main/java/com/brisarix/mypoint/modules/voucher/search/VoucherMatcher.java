package com.brisarix.mypoint.modules.voucher.search;

import com.brisarix.mypoint.entity.Voucher;

import unnamed.Function1;
import unnamed.Lambda;

/**
 * Picks the voucher row type for any Voucher item. It keeps no state, so one instance is shared.
 */
public final class VoucherMatcher extends Lambda implements Function1 {
   public static final VoucherMatcher INSTANCE = new VoucherMatcher();

   public VoucherMatcher() {
      super(1);
   }

   @Override
   public Object j(Object item) {
      return item instanceof Voucher;
   }
}
