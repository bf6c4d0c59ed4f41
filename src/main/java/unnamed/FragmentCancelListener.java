/*
 * When cancellation is signalled, clears the fragment's animating-away view, stops that view's
 * animation, and drops the fragment's animator reference.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public class FragmentCancelListener implements CancelSignal.CancelListener {
    public final Fragment fragment;

    public FragmentCancelListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        if (this.fragment.getAnimatingAway() != null) {
            View view = this.fragment.getAnimatingAway();
            this.fragment.setAnimatingAway(null);
            view.clearAnimation();
        }
        this.fragment.setAnimator(null);
    }
}
