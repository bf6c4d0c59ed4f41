/*
 * Builds the view holder for the adapter's empty-row type: the parent and item view arrive as
 * plain Objects, are cast back, and are passed with two string arguments to
 * StringUtil.newViewHolder.
 */
package com.brisarix.mypoint.modules.voucher.search;

import android.view.View;
import android.view.ViewGroup;



import unnamed.StringUtil;

public final class EmptyViewHolderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final EmptyViewHolderFactory INSTANCE = new EmptyViewHolderFactory();

   public EmptyViewHolderFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object parent, Object itemView) {
      ViewGroup group = (ViewGroup)parent;
      View view = (View)itemView;
      return StringUtil.newViewHolder(group, "$noName_0", view, "itemView", view);
   }
}
