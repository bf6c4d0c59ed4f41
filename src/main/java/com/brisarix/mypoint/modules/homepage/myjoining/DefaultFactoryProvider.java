/*
 * Zero-argument function that returns the activity's default ViewModelProvider.Factory when
 * invoked, after a non-null check. MyJoiningListActivity passes it to ViewModelLazy, so the
 * factory is fetched only when the view model is first requested.
 */
package com.brisarix.mypoint.modules.homepage.myjoining;

import androidx.activity.ComponentActivity;



import androidx.lifecycle.ViewModelProvider;

import unnamed.ThunkFunction;

public final class DefaultFactoryProvider extends kotlin.jvm.internal.Lambda implements ThunkFunction {
   public final ComponentActivity activity;

   @Override
   public Object invoke() {
      ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(factory, "defaultViewModelProviderFactory");
      return factory;
   }

   public DefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
