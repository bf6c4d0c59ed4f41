/*
 * RecyclerView adapter that shows a list of notifications: it inflates list_item_notification for
 * each new row, hands both click callbacks to every NotificationViewHolder it creates, and binds
 * each position to the matching list entry. The list is read directly, so its size and order
 * decide the rows shown.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Notification;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Notification> notifications;
    public final Function2<Notification, Integer, Unit> onDeleteClick;
    public final Function2<Notification, Integer, Unit> onNotificationClick;

    public NotificationAdapter(List<Notification> notifications, Function2<? super Notification, ? super Integer, Unit> onNotificationClick, Function2<? super Notification, ? super Integer, Unit> onDeleteClick) {
        Intrinsics.checkParameterIsNotNull(notifications, "notifications");
        Intrinsics.checkParameterIsNotNull(onNotificationClick, "onNotificationClick");
        Intrinsics.checkParameterIsNotNull(onDeleteClick, "onDeleteClick");
        this.notifications = notifications;

        // The casts only narrow the declared wildcard types; the callbacks are stored and passed
        // on unchanged.
        this.onNotificationClick = (Function2<Notification, Integer, Unit>) onNotificationClick;
        this.onDeleteClick = (Function2<Notification, Integer, Unit>) onDeleteClick;
    }

    @Override
    public int getItemCount() {
        return this.notifications.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is cast to NotificationViewHolder, the only type onCreateViewHolder
        // creates, whatever the view type.
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        ((NotificationViewHolder) holder).bind(this.notifications.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout parameters.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_notification, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(\n                R.layout.list_item_notification,\n                parent,\n                false\n            )");
        // Each holder keeps its own references to both callbacks, so clicks go straight from the
        // row to them.
        return new NotificationViewHolder(inflate, this.onNotificationClick, this.onDeleteClick);
    }
}
