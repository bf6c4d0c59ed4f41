package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import com.brisarix.mypoint.modules.homepage.notification.NotificationActivity;

/**
 * Once the notification screen's unread count has faded in, it stays for a moment, then fades out
 * and leaves the list header.
 */
public final class UnreadAnimatorListener extends AnimatorListenerAdapter {
    private static final long HOLD_MS = 2000L;
    private static final long FADE_OUT_MS = 500L;

    public final NotificationActivity activity;

    public UnreadAnimatorListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        final TextView label = activity.findViewById(ViewIds.tv_unread_count);
        if (label == null) {
            return;
        }
        label.animate().setStartDelay(HOLD_MS).setDuration(FADE_OUT_MS).alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                label.setVisibility(View.GONE);
            }
        });
    }
}
