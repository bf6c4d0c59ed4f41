package com.brisarix.mypoint.modules.voucher.search;

import unnamed.EmptyItem;
import unnamed.Function1;
import unnamed.Lambda;

/**
 * Picks the empty-state row type for EmptyItem entries. It keeps no state, so one instance is
 * shared.
 */
public final class EmptyStateMatcher extends Lambda implements Function1 {
   public static final EmptyStateMatcher INSTANCE = new EmptyStateMatcher();

   public EmptyStateMatcher() {
      super(1);
   }

   @Override
   public Object j(Object item) {
      return item instanceof EmptyItem;
   }
}
