/*
 * Supplies the ViewModelStore to a ViewModelLazy. Invoke returns the store of the activity given
 * at construction, so the ViewModel is held in that activity's store and shares its lifetime.
 */
package com.brisarix.mypoint.modules.voucher.search;

import androidx.activity.ComponentActivity;





public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final ComponentActivity $this_viewModels;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public Object invoke() {
      androidx.lifecycle.ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
      return viewModelStore;
   }
}
