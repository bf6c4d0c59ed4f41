package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public interface ExtendedFabStrategy {
  AnimatorSet createAnimator();

  void addAnimationListener(ExtendedFloatingActionButton.g listener);

  void onAnimationStart(Animator animation);

  void performNow();

  boolean shouldAnimate();

  void cancel();

  int getSize();

  void finish();
}
