/*
 * Supplies the ViewModel factory to a ViewModelLazy. Each invoke returns the default
 * ViewModelProvider factory of the activity given at construction, so the ViewModel is created the
 * standard way.
 */
package com.brisarix.mypoint.modules.voucher.search;

import androidx.activity.ComponentActivity;





public final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final ComponentActivity $this_viewModels;

   public ViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public Object invoke() {
      androidx.lifecycle.ViewModelProvider.Factory factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
      return factory;
   }
}
