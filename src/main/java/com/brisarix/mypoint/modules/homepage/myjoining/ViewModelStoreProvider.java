package com.brisarix.mypoint.modules.homepage.myjoining;

import androidx.activity.ComponentActivity;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ThunkFunction;
import unnamed.ViewModelStore;

/**
 * Lazily supplies the activity's ViewModelStore, so the view model lives in and is reused from
 * this activity's store.
 */
public final class ViewModelStoreProvider extends Lambda implements ThunkFunction {
   public final ComponentActivity activity;

   @Override
   public Object invoke() {
      ViewModelStore viewModelStore = this.activity.getViewModelStore();
      Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
      return viewModelStore;
   }

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
