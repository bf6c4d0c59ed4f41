/*
 * Builds an EmptyViewHolder around the item view it is given, after casting both arguments. The
 * shared INSTANCE is the holder factory for the empty-row type of the review image list.
 */
package com.brisarix.mypoint.modules.account.earn.point;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.EmptyViewHolder;

public final class EmptyItemFactory extends Lambda implements Function2 {
   public static final EmptyItemFactory INSTANCE = new EmptyItemFactory();

   public EmptyItemFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object parent, Object itemView) {
      ViewGroup group = (ViewGroup)parent;
      View view = (View)itemView;
      return new EmptyViewHolder(view);
   }
}
