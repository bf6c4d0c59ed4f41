/*
 * Supplies the activity's default ViewModelProvider.Factory when invoked. SendReviewActivity
 * passes it to ViewModelLazy, so the review view model is built with that factory the first time
 * it is read.
 */
package com.brisarix.mypoint.modules.account.earn.point;

import androidx.activity.ComponentActivity;



import unnamed.ThunkFunction;


public final class DefaultFactoryProvider extends kotlin.jvm.internal.Lambda implements ThunkFunction {
   public final ComponentActivity activity;

   public DefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
      // Throws at once if the activity reports a null factory, instead of handing null on to
      // ViewModelLazy.
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
      return defaultViewModelProviderFactory;
   }
}
