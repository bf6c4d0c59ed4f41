/*
 * When a fragment's animation ends, this listener posts work to the container. That work clears
 * the fragment's animating-away state and notifies the transition callback, passing along the
 * cancel signal. Start and repeat events do nothing.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager$d;

public class FragmentAnimationListener implements Animation.AnimationListener {
    public final TransitionHelper.Callback callback;
    public final ViewGroup container;
    public final Fragment fragment;
    public final CancelSignal state;

    public FragmentAnimationListener(ViewGroup viewGroup, Fragment fragment2, TransitionHelper.Callback transitionCallback, CancelSignal signal) {
        this.container = viewGroup;
        this.fragment = fragment2;
        this.callback = transitionCallback;
        this.state = signal;
    }

    public void onAnimationEnd(Animation animation) {
        ViewGroup viewGroup = this.container;
        final Fragment fragment2 = this.fragment;
        final TransitionHelper.Callback transitionCallback = this.callback;
        final CancelSignal signal = this.state;
        // The work runs later, from the container's message queue, rather than inside
        // onAnimationEnd.
        viewGroup.post(new Runnable() {
            public void run() {
                // This check lets the callback fire at most once. After setAnimatingAway(null), a
                // later run finds nothing to do.
                if (fragment2.getAnimatingAway() != null) {
                    fragment2.setAnimatingAway(null);
                    ((FragmentManager$d) transitionCallback).a(fragment2, signal);
                }
            }
        });
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
