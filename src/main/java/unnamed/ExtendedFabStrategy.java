/*
 * Declares what an ExtendedFloatingActionButton change strategy provides: an AnimatorSet,
 * change-callback registration, animation-start handling, immediate application, an animate-or-not
 * decision, cancel, finish and a size.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton.OnChangedCallback;

public interface ExtendedFabStrategy {
  AnimatorSet createAnimator();

  void addAnimationListener(OnChangedCallback listener);

  void onAnimationStart(Animator animation);

  void performNow();

  boolean shouldAnimate();

  void cancel();

  int getSize();

  void finish();
}
