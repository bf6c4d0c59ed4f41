package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The error path of the receiver check in FriendSelectDialog: the optional handler gets the
 * error, then loading dialogs are closed.
 */
public final class ReceiverCheckError extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1<Object, ?> onError;
    public final FriendSelectDialog dialog;

    public ReceiverCheckError(Function1<Object, ?> onError, FriendSelectDialog dialog) {
        super(1);
        this.onError = onError;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Object error) {
        if (onError != null) {
            onError.invoke(error);
        }
        dialog.dismissLoadingDialogs();
        return Unit.INSTANCE;
    }
}
