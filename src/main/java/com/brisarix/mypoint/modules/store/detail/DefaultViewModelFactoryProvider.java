/*
 * Supplies the default ViewModelProvider.Factory of the activity it was given, for use as the
 * factory source of a ViewModelLazy; invoke takes no arguments and reads the factory at each call.
 */
package com.brisarix.mypoint.modules.store.detail;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity $this_viewModels;

   public DefaultViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public Object invoke() {
      ViewModelProvider.Factory factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
      return factory;
   }
}
