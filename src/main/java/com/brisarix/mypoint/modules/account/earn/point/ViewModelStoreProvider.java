/*
 * Supplies the activity's ViewModelStore when invoked, so ViewModelLazy keeps the review view
 * model in that activity's own store.
 */
package com.brisarix.mypoint.modules.account.earn.point;

import androidx.activity.ComponentActivity;



import unnamed.ThunkFunction;


public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements ThunkFunction {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      androidx.lifecycle.ViewModelStore viewModelStore = this.activity.getViewModelStore();
      // Throws if the activity reports no store, instead of passing null on.
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
      return viewModelStore;
   }
}
