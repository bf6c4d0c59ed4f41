package com.brisarix.mypoint.modules.voucher.search;

import androidx.activity.ComponentActivity;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.ViewModelProvider;

/**
 * Returns the activity's default factory only when invoked, so that it is read once the view model
 * is first created, not in the activity constructor.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity $this_viewModels;

   public ViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public Object invoke() {
      ViewModelProvider.Factory factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
      return factory;
   }
}
