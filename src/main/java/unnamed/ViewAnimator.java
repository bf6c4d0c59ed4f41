/*
 * Each call looks up the view again and, if it is still alive, forwards to that view's
 * ViewPropertyAnimator, then returns this so calls chain; once the view is collected, every call
 * is a no-op. The listener setters wrap callbacks so they receive the view rather than the
 * Animator, and passing null clears the previous listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Chains property animations on a weakly referenced view; calls are ignored once the view is gone.
 */
public final class ViewAnimator  {
    public Runnable endAction = null;
    public Runnable startAction = null;
    public int layerType = -1;
    /**
     * Weak so that a pending chain does not keep a detached view in memory.
     */
    public WeakReference<View> viewRef;

    public ViewAnimator(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public ViewAnimator alpha2(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }
        return this;
    }

    /**
     * Returns void, so it ends a chain; it stops running and pending animations on the view.
     */
    public void cancel2() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public ViewAnimator setDuration2(long duration) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }

    public ViewAnimator setListener2(AnimationListener listener) {
        View view = this.viewRef.get();
        if (view != null) {
            applyListener(view, listener);
        }
        return this;
    }

    /**
     * The callbacks capture the view passed in, so they keep reporting that same view even though
     * the field is weak.
     */
    public final void applyListener(final View view, final AnimationListener lis) {
        if (lis != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationCancel(Animator p_Animator) {
                    lis.onAnimationCancel(view);
                }

                @Override
                public void onAnimationEnd(Animator p_Animator) {
                    lis.onAnimationEnd(view);
                }

                @Override
                public void onAnimationStart(Animator p_Animator) {
                    lis.onAnimationStart(view);
                }

            });
        } else {
            view.animate().setListener(null);
        }
    }

    public ViewAnimator setUpdateListener2(final AnimationUpdateListener update) {
        final View view = this.viewRef.get();
        if (view != null) {
            ValueAnimator.AnimatorUpdateListener animatorUpdateListener = null;
            if (update != null) {
                // On each frame this invalidates the parent of the update listener's container
                // view so it redraws; any other listener type fails the cast.
                animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator p_Animator) {
                        ((View) ((ContainerHost$UpdateListener) update).this$0.containerView.getParent()).invalidate();
                    }
                };
            }
            view.animate().setUpdateListener(animatorUpdateListener);
        }
        return this;
    }

    public ViewAnimator translationY2(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }
        return this;
    }
}
