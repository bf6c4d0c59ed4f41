/*
 * On animation start, calls onAnimationStart on the bar's v0 field, then, if F() returns a
 * floating action button, sets its translationX to the value BottomAppBar.y gives for this bar.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBarAnimatorListener2 extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener2(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        bottomAppBar.v0.onAnimationStart(animator);
        FloatingActionButton floatingActionButton = bottomAppBar.F();
        if (floatingActionButton != null) {
            floatingActionButton.setTranslationX(BottomAppBar.y(bottomAppBar));
        }
    }
}
