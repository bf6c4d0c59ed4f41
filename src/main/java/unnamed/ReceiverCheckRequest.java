package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The success path of the receiver check in FriendSelectDialog: loading dialogs are closed, then
 * the response goes to the callback.
 */
public final class ReceiverCheckRequest extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FriendSelectDialog dialog;
    public final Function1<Object, ?> onSuccess;

    public ReceiverCheckRequest(FriendSelectDialog dialog, Function1<Object, ?> onSuccess) {
        super(1);
        this.dialog = dialog;
        this.onSuccess = onSuccess;
    }

    @Override
    public Unit invoke(Object response) {
        dialog.dismissLoadingDialogs();
        onSuccess.invoke(response);
        return Unit.INSTANCE;
    }
}
