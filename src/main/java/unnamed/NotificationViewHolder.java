/*
 * Binds one Notification into a list row and reports taps through two callbacks, each given the
 * notification and the row's current adapter position. The views are found once in the
 * constructor. bind sets the texts, styles and listeners anew each time, so a recycled row keeps
 * nothing from the notification it showed before.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One notification row: title, body, time and its type; an unread one (no seen time) shows its
 * title bold and the unread mark. A tap on the row or on delete reports the row's notification and
 * position.
 */
public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    private final TextView title;
    private final TextView body;
    private final TextView date;
    private final TextView type;
    private final ImageView unreadMark;
    private final View deleteButton;
    /**
     * Both callbacks come from the list's owner and receive the notification with its position, so
     * the owner can update or remove that row.
     */
    private final Function2<Notification, Integer, Unit> onNotificationClick;
    private final Function2<Notification, Integer, Unit> onDeleteClick;

    public NotificationViewHolder(View itemView, Function2<Notification, Integer, Unit> onNotificationClick,
                                  Function2<Notification, Integer, Unit> onDeleteClick) {
        super(itemView);
        this.onNotificationClick = onNotificationClick;
        this.onDeleteClick = onDeleteClick;
        title = itemView.findViewById(R.id.tv_notification_title);
        body = itemView.findViewById(R.id.tv_notification_sub_title);
        date = itemView.findViewById(R.id.tv_notification_date);
        type = itemView.findViewById(R.id.tv_notification_type);
        unreadMark = itemView.findViewById(R.id.iv_notification_icon);
        deleteButton = itemView.findViewById(R.id.btn_delete);
    }

    public void bind(final Notification notification) {
        title.setText(notification.getTitle());
        body.setText(notification.getBody());
        date.setText(notification.getCreateTime());
        String kind = notification.getType();
        // A null type shows as empty text, and a null or empty type hides the label with GONE.
        type.setText(kind == null ? "" : kind);
        type.setVisibility(kind == null || kind.isEmpty() ? View.GONE : View.VISIBLE);
        // A notification with a seen time gets a normal title and an INVISIBLE mark, which keeps
        // the mark's space in the row.
        boolean unread = notification.getSeenAt() == null || notification.getSeenAt().isEmpty();
        title.setTypeface(null, unread ? Typeface.BOLD : Typeface.NORMAL);
        unreadMark.setVisibility(unread ? View.VISIBLE : View.INVISIBLE);
        ViewExtensions.setOnSafeClickListener(itemView, view -> {
            // The position is read at tap time, not at bind time, so rows inserted or removed
            // since binding still give the right index. NO_POSITION, returned while updates are
            // pending or after removal, drops the tap.
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onNotificationClick.invoke(notification, position);
            }
            return Unit.INSTANCE;
        });
        // The delete button has its own listener with the same position check. Its click is
        // consumed by the button, so the row listener does not also fire.
        ViewExtensions.setOnSafeClickListener(deleteButton, view -> {
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onDeleteClick.invoke(notification, position);
            }
            return Unit.INSTANCE;
        });
    }
}
