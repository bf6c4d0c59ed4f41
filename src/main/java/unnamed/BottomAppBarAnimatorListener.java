/*
 * Hooks a BottomAppBar's animations: each start increments the bar's p0 field, and each end passes
 * the bar to the static BottomAppBar.v.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {

  public final BottomAppBar bar;

  public BottomAppBarAnimatorListener(BottomAppBar bar) {
    this.bar = bar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    bar.p0++;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    BottomAppBar.v(bar);
  }
}
