package unnamed;

import com.brisarix.mypoint.entity.FriendItem;
import com.brisarix.mypoint.network.request.data.AccountData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a contact in FriendSelectDialog: the contact becomes the selected friend and the
 * server is asked whether its phone number has an account; the answer reaches the dialog's
 * receiver check, which hands the friend back when it does.
 */
public final class ItemClickListenerLambda extends Lambda<Unit> implements Function1<FriendItem, Unit> {
    public final FriendSelectDialog dialog;

    public ItemClickListenerLambda(FriendSelectDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(FriendItem friend) {
        dialog.selectedFriend = friend;
        AccountData accountData = AccountPrefs.getInstance(dialog.requireContext()).getAccountData();
        String accessToken = accountData == null ? null : accountData.getAccessToken();
        if (accessToken != null) {
            dialog.getViewModel().checkReceiverId(accessToken, friend.formatPhoneNumber());
        }
        return Unit.INSTANCE;
    }
}
