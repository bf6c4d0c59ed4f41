/*
 * Coroutine body that queries phone-contact rows through the repository's content resolver, turns
 * each row's display name and phone number into a FriendItem, and posts the resulting list to the
 * view model's contacts LiveData. invoke builds a fresh instance and calls invokeSuspend directly;
 * the body contains no suspension points, so the whole query runs in one call.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.brisarix.mypoint.entity.FriendItem;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(c = "com.brisarix.mypoint.modules.account.viewmodel.AccountViewModel$fetchContact$1", f = "AccountViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchContactsContinuation extends SuspendLambda implements Callback<Object, Object> {
    public final AccountViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, before any query work starts.
        kotlin.ResultKt.throwOnFailure(result);

        AccountViewModel viewModel = this.viewModel;
        MutableLiveData<ArrayList<FriendItem>> contacts = viewModel.getContacts();
        AccountRepository repository = viewModel.getRepository();
        ArrayList<FriendItem> list = new ArrayList<>();
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        // Queries the phone data table with has_phone_number as the selection, no selection
        // arguments, sorted by display name ascending.
        Cursor cursor = repository.getContext().getContentResolver()
                .query(uri, new String[]{"data1", "display_name", "_id", "_id"}, "has_phone_number", null,
                        "display_name ASC");
        // A null cursor skips the loop, so an empty list is still posted.
        if (cursor != null) {
            int nameIndex = cursor.getColumnIndex("display_name");
            // data1 is the phone-number column of this table; getColumnIndex returns -1 when a
            // column is absent.
            int phoneIndex = cursor.getColumnIndex("data1");
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameIndex);
                String phone = cursor.getString(phoneIndex);
                list.add(new FriendItem(name, phone));
            }
            cursor.close();
        }
        // postValue hands the list to the main thread, so this may run on a background thread.
        contacts.postValue(list);

        return Unit.INSTANCE;
    }

    public FetchContactsContinuation(AccountViewModel viewModel, Continuation<? super FetchContactsContinuation> completion) {
        super(1, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        // Makes a new instance bound to the same view model for each completion.
        return (Continuation<Unit>) (Continuation) new FetchContactsContinuation(this.viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object value) {
        Continuation completion = (Continuation) value;
        // Passes Unit as the resume value, which throwOnFailure accepts.
        return new FetchContactsContinuation(this.viewModel, completion).invokeSuspend(Unit.INSTANCE);
    }
}
