/*
 * Zero-argument function that returns the activity's ViewModelStore when invoked, after a non-null
 * check. AllNewsActivity gives it to ViewModelLazy, so the store is looked up only on first access
 * to HomeViewModel.
 */
package com.brisarix.mypoint.modules.homepage.news;

import androidx.activity.ComponentActivity;



import unnamed.ThunkFunction;


public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements ThunkFunction {
   public final ComponentActivity activity;

   @Override
   public Object invoke() {
      androidx.lifecycle.ViewModelStore viewModelStore = this.activity.getViewModelStore();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
      return viewModelStore;
   }

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
