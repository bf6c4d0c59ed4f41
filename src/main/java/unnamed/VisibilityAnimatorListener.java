/*
 * Animator listener that, at start, calls host.y.b, sets host.u to 1 and stores the animation in
 * host.o. At end it clears u and o, and unless the animation was cancelled it calls host.y.b again
 * (8 when hiding, else 4) and notifies the optional listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public boolean cancelled;
    public final x12 host;
    public final boolean hiding;
    public final x12.f listener;

    public VisibilityAnimatorListener(x12 host, boolean hiding, x12.f listener) {
        this.host = host;
        this.hiding = hiding;
        this.listener = listener;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        this.host.y.b(0, this.hiding);
        this.host.u = 1;
        this.host.o = animation;
        // Reset at start, so a listener reused after an earlier cancel still does the end work for
        // the new run.
        this.cancelled = false;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        // u and o are cleared even after a cancel; only the steps below are skipped.
        this.host.u = 0;
        this.host.o = null;
        if (!this.cancelled) {
            this.host.y.b(this.hiding ? 8 : 4, this.hiding);
            x12.f visibilityListener = this.listener;
            if (visibilityListener != null) {
                // The listener is cast to u12, so another x12.f type fails with
                // ClassCastException; the call passes the listener's b field to its a field's a
                // method.
                u12 binding = (u12) visibilityListener;
                binding.a.a(binding.b);
            }
        }
    }
}
