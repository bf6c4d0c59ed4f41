package com.brisarix.mypoint.modules.account.earn.point;

import androidx.activity.ComponentActivity;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ThunkFunction;
import unnamed.ViewModelStore;

/**
 * Supplies the activity's ViewModelStore, so the view model is scoped to this activity.
 */
public final class ViewModelStoreProvider extends Lambda implements ThunkFunction {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      ViewModelStore viewModelStore = this.activity.getViewModelStore();
      // Fails fast if the activity returns no store.
      Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
      return viewModelStore;
   }
}
