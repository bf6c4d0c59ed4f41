/*
 * Tests whether a list item is a ButtonAddImage. Its shared INSTANCE is the matcher for the
 * add-image row type of the review image list.
 */
package com.brisarix.mypoint.modules.account.earn.point;

import com.brisarix.mypoint.entity.ButtonAddImage;

import unnamed.Callback;
import kotlin.jvm.internal.Lambda;

public final class AddImageButtonMatcher extends Lambda implements Callback {
   public static final AddImageButtonMatcher INSTANCE = new AddImageButtonMatcher();

   public AddImageButtonMatcher() {
      super(1);
   }

   @Override
   public Object invoke(Object item) {
      return item instanceof ButtonAddImage;
   }
}
