/*
 * Matching rule for the adapter's voucher-row type: an item qualifies only when it is a Voucher,
 * and the answer is returned as a boxed Boolean.
 */
package com.brisarix.mypoint.modules.voucher.search;

import com.brisarix.mypoint.entity.Voucher;




public final class VoucherMatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final VoucherMatcher INSTANCE = new VoucherMatcher();

   public VoucherMatcher() {
      super(1);
   }

   @Override
   public Object invoke(Object item) {
      return item instanceof Voucher;
   }
}
