/*
 * Popup menu with two options, mark all read and clear all, each passing its action to the
 * supplied callback and then dismissing the popup. The constructor sets a rounded white background
 * and wrap-content size, and inflates the menu layout as the content view. It then wires both
 * click handlers and sets the elevation from a dimension resource.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brisarix.mypoint.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

public final class NotificationMenuPopup extends BasePopupWindow {
    public final Callback<NotificationMenuAction, Unit> callback;

    public NotificationMenuPopup(Context context, Callback<? super NotificationMenuAction, Unit> callback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The wildcard type is cast to a concrete one; the callback is only ever invoked with
        // NotificationMenuAction values.
        this.callback = (Callback<NotificationMenuAction, Unit>) callback;

        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_white_round_12));
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to its content.
        setWidth(-2);
        setHeight(-2);

        FrameLayout frameLayout = new FrameLayout(context);
        LayoutInflater from = LayoutInflater.from(context);
        int layoutNotificationMenu = R.layout.popup_notification_menu;
        // The throwaway FrameLayout only supplies parent layout params during inflation; false
        // keeps the view unattached, so it can become the content view.
        setContentView(
                from.inflate(layoutNotificationMenu, frameLayout, false));

        TextView tvMarkAllRead = (TextView)
                this.getContentView().findViewById(ViewIds.tvMarkAllRead);
        Intrinsics.checkNotNullExpressionValue(tvMarkAllRead,
                "contentView.tvMarkAllRead");
        ViewExtensions.setOnSafeClickListener(tvMarkAllRead, (view) -> {
            NotificationMenuPopup.onMarkAllReadClicked(NotificationMenuPopup.this, view);
            return Unit.INSTANCE;
        });

        TextView tvClearAll = (TextView)
                this.getContentView().findViewById(ViewIds.tvClearAll);
        Intrinsics.checkNotNullExpressionValue(tvClearAll,
                "contentView.tvClearAll");

        ViewExtensions.setOnSafeClickListener(tvClearAll, (view) -> {
            NotificationMenuPopup.onClearAllClicked(NotificationMenuPopup.this, view);
            return Unit.INSTANCE;
        });

        // Elevation is in pixels, read from the dimension resource.
        setElevation(context.getResources().getDimensionPixelSize(R.dimen.margin_12));
    }

    public static final void onMarkAllReadClicked(NotificationMenuPopup this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The callback runs before dismiss, while the popup is still showing.
        this$0.callback.invoke(NotificationMenuAction.MARK_ALL_READ);
        this$0.dismiss();
    }

    public static final void onClearAllClicked(NotificationMenuPopup this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.callback.invoke(NotificationMenuAction.CLEAR_ALL);
        this$0.dismiss();
    }
}
