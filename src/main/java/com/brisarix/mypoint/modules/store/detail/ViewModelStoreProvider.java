/*
 * Returns the ViewModelStore of the activity it holds, so that a ViewModelLazy stores its view
 * model in that activity's store; invoke takes no arguments.
 */
package com.brisarix.mypoint.modules.store.detail;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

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
