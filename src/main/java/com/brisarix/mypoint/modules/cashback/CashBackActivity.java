/*
 * Hosts the cash-back screens in R.id.container. onCreate picks the first fragment from the
 * launching intent, commits it and asks PopupManager for any popup tied to this screen.
 * showFragment later switches fragments by hiding the others instead of removing them. Both work
 * through fragmentManager2, which the constructor takes from the support fragment manager.
 */
package com.brisarix.mypoint.modules.cashback;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;

import java.util.Iterator;

import androidx.fragment.app.FragmentTransaction;

import unnamed.CashBackMainFragment;

import unnamed.PointBackMerchantDetailFragment;
import unnamed.PopupManager;

public final class CashBackActivity extends BaseActivity {
   public final FragmentManager fragmentManager2;

   public CashBackActivity() {
      FragmentManager supportFragmentManager = this.getSupportFragmentManager();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
      this.fragmentManager2 = supportFragmentManager;
   }

   public final void showFragment(Fragment fragment) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
      // The tag is the simple class name, so a fragment whose class is already added under that
      // tag is never added again; the earlier instance is shown instead.
      String tag = fragment.getClass().getSimpleName();
      FragmentManager fm = this.fragmentManager2;
      if (fm == null) {
         throw null;
      }
      FragmentTransaction transaction = fm.beginTransaction();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(transaction, "fm.beginTransaction()");
      // With nothing added yet, the fragment replaces the container content and no back-stack
      // entry is made.
      if (this.fragmentManager2.getFragments().size() == 0) {
         transaction.replace(R.id.container, fragment, tag);
      } else {
         Iterator<Fragment> iterator = this.fragmentManager2.getFragments().iterator();

         while(iterator.hasNext()) {
            Fragment added = iterator.next();
            transaction.hide(added);
         }

         Fragment existing = this.fragmentManager2.findFragmentByTag(tag);
         Fragment shown = existing;
         if (existing != null) {
            transaction.show(existing);
         } else {
            shown = null;
         }

         // Only a newly added fragment gets a back-stack entry, named by its tag; showing an
         // existing one again records nothing.
         if (shown == null) {
            transaction.add(R.id.container, fragment, tag);
            transaction.addToBackStack(tag);
         }
      }

      transaction.commit();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_point_back);
      Fragment fragment = null;
      Intent intent = this.getIntent();
      Boolean hasCampaignId = null;
      if (intent != null) {
         String campaignId = intent.getStringExtra("campaign_id");
         if (campaignId != null) {
            hasCampaignId = campaignId.length() > 0;
         }

         // A null extra leaves hasCampaignId null and an empty one sets it false, and both give
         // CashBackMainFragment. A value such as "42" opens the detail fragment with argument "id"
         // = "42".
         if (kotlin.jvm.internal.Intrinsics.areEqual(hasCampaignId, Boolean.TRUE)) {
            intent = this.getIntent();
            String merchantId = intent == null ? null : intent.getStringExtra("campaign_id");
            kotlin.jvm.internal.Intrinsics.checkNotNull(merchantId);
            fragment = new PointBackMerchantDetailFragment();
            Bundle arguments = new Bundle();
            arguments.putString("id", merchantId);
            fragment.setArguments(arguments);
         }
      }

      if (fragment == null) {
         fragment = new CashBackMainFragment();
      }

      FragmentTransaction transaction = this.fragmentManager2.beginTransaction();
      // Unlike the add path of showFragment, no tag or back-stack entry is set here.
      transaction.replace(R.id.container, fragment);
      transaction.commit();
      PopupManager popupManager = PopupManager.Companion.getInstance();
      // The popup lookup is keyed by this activity's fully qualified class name.
      String name = CashBackActivity.class.getName();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "this::class.java.name");
      popupManager.showPopupForScreen(this, name);
   }
}
