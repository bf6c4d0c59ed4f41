package com.brisarix.mypoint.modules.store.detail;

import androidx.activity.ComponentActivity;

import unnamed.ep4;
import unnamed.xn4;
import unnamed.zf;

/**
 * Supplies the activity's default view model factory, used to build StoreViewModel for
 * StoreDetailActivity.
 */
public final class DefaultViewModelFactoryProvider extends ep4 implements xn4 {
   public final ComponentActivity $this_viewModels;

   public DefaultViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public Object invoke() {
      zf.b factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
      return factory;
   }
}
