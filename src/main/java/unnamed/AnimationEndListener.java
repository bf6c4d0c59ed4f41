/*
 * Puts a view back to its resting state when its change animation ends, then tells the animator so
 * it can track when all pending changes are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class AnimationEndListener extends AnimatorListenerAdapter {
    public final ChangeAnimator.ViewHolderInfo viewHolder;
    public final ChangeAnimator holder;
    public final View view;
    public final ViewPropertyAnimator animator;

    public AnimationEndListener(ChangeAnimator holder, ChangeAnimator.ViewHolderInfo viewHolder, ViewPropertyAnimator animator, View view) {
        this.holder = holder;
        this.viewHolder = viewHolder;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The listener is cleared first so this instance does not fire again if the same
        // ViewPropertyAnimator is reused.
        this.animator.setListener(null);
        // Alpha and translation go back to 1 and 0 so the view is not left faded or shifted.
        this.view.setAlpha(1.0f);
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
        this.holder.dispatchAnimationFinished(this.viewHolder.itemHolder);
        // The holder leaves the pending list before dispatchFinishedWhenDone checks what remains.
        this.holder.pendingChanges.remove(this.viewHolder.itemHolder);
        this.holder.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Nothing to do when the animation starts.
    }
}
