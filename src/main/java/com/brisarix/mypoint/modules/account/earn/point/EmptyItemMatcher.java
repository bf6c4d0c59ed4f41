/*
 * Tests whether a list item is an EmptyItem. Its INSTANCE pairs with EmptyItemFactory for the
 * empty-row type in the review image list.
 */
package com.brisarix.mypoint.modules.account.earn.point;

import unnamed.Callback;
import unnamed.EmptyItem;
import kotlin.jvm.internal.Lambda;

public final class EmptyItemMatcher extends Lambda implements Callback {
   public static final EmptyItemMatcher INSTANCE = new EmptyItemMatcher();

   public EmptyItemMatcher() {
      super(1);
   }

   @Override
   public Object invoke(Object item) {
      return item instanceof EmptyItem;
   }
}
