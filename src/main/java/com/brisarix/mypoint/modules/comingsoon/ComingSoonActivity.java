/*
 * Shows the coming-soon screen by setting its layout and handing a new ComingSoonFragment to the
 * replaceFragment helper inherited from BaseActivity.
 */
package com.brisarix.mypoint.modules.comingsoon;

import android.os.Bundle;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;

import unnamed.ComingSoonFragment;

public final class ComingSoonActivity extends BaseActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_comming_soon);
      this.replaceFragment(new ComingSoonFragment());
   }
}
