package com.brisarix.mypoint.modules.voucher.search;

import androidx.activity.ComponentActivity;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.ViewModelStore;

/**
 * Returns the activity's ViewModelStore only when invoked, so it is not read while the activity is
 * still being constructed.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final ComponentActivity $this_viewModels;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public Object invoke() {
      ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
      return viewModelStore;
   }
}
