/*
 * Matching rule for the adapter's empty-row type: an item qualifies only when it is an EmptyItem,
 * and the answer is returned as a boxed Boolean.
 */
package com.brisarix.mypoint.modules.voucher.search;

import unnamed.EmptyItem;



public final class EmptyStateMatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final EmptyStateMatcher INSTANCE = new EmptyStateMatcher();

   public EmptyStateMatcher() {
      super(1);
   }

   @Override
   public Object invoke(Object item) {
      return item instanceof EmptyItem;
   }
}
