/*
 * Tests whether a list item is a Uri, meaning an attached image. Its INSTANCE selects the
 * review-image row type.
 */
package com.brisarix.mypoint.modules.account.earn.point;

import android.net.Uri;

import unnamed.Callback;
import kotlin.jvm.internal.Lambda;

public final class UriItemMatcher extends Lambda implements Callback {
   public static final UriItemMatcher INSTANCE = new UriItemMatcher();

   public UriItemMatcher() {
      super(1);
   }

   @Override
   public Object invoke(Object item) {
      return item instanceof Uri;
   }
}
