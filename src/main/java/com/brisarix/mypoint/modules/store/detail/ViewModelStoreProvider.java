package com.brisarix.mypoint.modules.store.detail;

import androidx.activity.ComponentActivity;

import unnamed.ag;
import unnamed.ep4;
import unnamed.xn4;

/**
 * Supplies the activity's ViewModelStore, so StoreViewModel is kept in the store
 * StoreDetailActivity owns.
 */
public final class ViewModelStoreProvider extends ep4 implements xn4 {
   public final ComponentActivity $this_viewModels;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public Object invoke() {
      ag viewModelStore = this.$this_viewModels.getViewModelStore();
      return viewModelStore;
   }
}
