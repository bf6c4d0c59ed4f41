/*
 * Full-screen dialog that lists the device contacts and returns one of them to its target
 * fragment. onCreateView either asks for the contacts permission or starts a contact fetch, then
 * observes two view model results. A contact list is deduplicated by formatted phone number and
 * bound to the adapter, and the search, clear and back controls are wired up. A receiver-check
 * result decides whether the selected friend is sent back or an info dialog is shown.
 * selectedFriend must be set before a success result arrives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.entity.FriendItem;
import com.brisarix.mypoint.network.request.data.CheckReceiverIdData;
import com.brisarix.mypoint.network.request.response.CheckReceiverIdResponse;
import com.brisarix.mypoint.view.FilterLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import com.brisarix.mypoint.entity.Result;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class FriendSelectDialog extends BaseDialogFragment {
    /**
     * This request code is matched in onRequestPermissionsResult to recognise the contacts
     * permission answer.
     */
    public final int PERMISSION_REQUEST_READ_CONTACTS = 99;
    /**
     * The adapter receives its lists and click listener each time showFriendList runs.
     */
    public final FriendAdapter adapter = new FriendAdapter();
    /**
     * Built in the constructor and scoped to this fragment's own ViewModelStore, so the view model
     * lives only as long as this dialog.
     */
    public final Lazy viewModel;
    /**
     * Holds the AlertDialogHelper that checkReceiverId uses for its message dialogs. It is created
     * on first read.
     */
    public final Lazy loadingDialog;
    /**
     * Replaced with the deduplicated list every time contacts arrive.
     */
    public ArrayList<FriendItem> friendList = new ArrayList<>();
    /**
     * Must be assigned before returnSelectedFriend runs, otherwise that method throws an
     * uninitialized-property exception.
     */
    public FriendItem selectedFriend;
    /**
     * Assigned in onViewCreated from the shared AccountPrefs instance.
     */
    public AccountPrefs localSettings;

    public final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModel.getValue();
    }

    /**
     * Puts the selected friend into an intent under "FRIEND_KEY" and calls the target fragment's
     * onActivityResult directly, with the target request code and result code 0. The dialog is
     * dismissed whether or not a target fragment is set.
     */
    public static final void returnSelectedFriend(FriendSelectDialog dialog) {
        Intent intent = new Intent();
        FriendItem friend = dialog.selectedFriend;
        if (friend == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedFriend");
            throw null;
        }

        intent.putExtra("FRIEND_KEY", friend);
        Fragment targetFragment = dialog.getTargetFragment();
        if (targetFragment != null) {
            int targetRequestCode = dialog.getTargetRequestCode();
            AppConstants.Companion constants = AppConstants.Companion;
            targetFragment.onActivityResult(targetRequestCode, 0, intent);
        }

        dialog.dismiss();
    }

    /**
     * Dismisses every child fragment tagged "loading_tag", allowing state loss. Each tagged
     * fragment must be a BaseDialogFragment or the cast throws.
     */
    public final void dismissLoadingDialogs() {
        Iterable<Fragment> fragments = this.getChildFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "childFragmentManager.fragments");
        ArrayList<Fragment> loadingDialogs = new ArrayList<>();

        // Matching fragments are gathered into a separate list first, so the dismiss calls don't
        // run while the manager's fragment list is being walked.
        for (Fragment fragment : fragments) {
            if (Intrinsics.areEqual(fragment.getTag(), "loading_tag")) {
                loadingDialogs.add(fragment);
            }
        }

        for (Fragment fragment : loadingDialogs) {
            if (fragment != null) {
                ((BaseDialogFragment) fragment).dismissAllowingStateLoss();
            }
        }

    }

    /**
     * Click handler for the clear button that sets the search field to empty text.
     */
    public static final void clearSearch(FriendSelectDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        View root = dialog.getView();
        ((EditText) (root == null ? null : root.findViewById(ViewIds.edtSearchView))).setText("");
    }

    public static final void closeDialog(FriendSelectDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    /**
     * Handles a receiver-check result by passing it to RequestExecutor along with a request
     * wrapper that holds the callback below and two error handlers built on this dialog.
     */
    public static final void checkReceiverId(FriendSelectDialog dialog, Result result) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        // Returns the selected friend when the receiver is active, otherwise shows an error dialog.
        final class ReceiverCheckCallback extends Lambda implements Function1 {
            ReceiverCheckCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                CheckReceiverIdResponse response = (CheckReceiverIdResponse) value;
                // Only error_number "0" counts as success. A null response takes the else branch
                // and shows a null message. For example, "0" with isActive true returns the
                // friend, while "0" with null data shows the not-in-app message.
                if (Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
                    CheckReceiverIdData data = response.getData();
                    // A missing data object or a null isActive both leave this false, which leads
                    // to the not-in-app dialog.
                    boolean active = false;
                    if (data != null) {
                        Boolean isActive = data.isActive();
                        if (isActive != null) {
                            active = isActive;
                        }
                    }
                    if (active) {
                        returnSelectedFriend(dialog);
                    } else {
                        ((AlertDialogHelper) dialog.loadingDialog.getValue()).show(dialog.getString(com.brisarix.mypoint.R.string.dialog_title),
                                dialog.getString(com.brisarix.mypoint.R.string.contact_is_not_in_my_point), "", false, null);
                    }
                } else {
                    ((AlertDialogHelper) dialog.loadingDialog.getValue()).show(dialog.getResources().getString(com.brisarix.mypoint.R.string.dialog_title),
                            response != null ? response.getError_message() : null, "", false, null);
                }
                // Returns Unit because this callback is used as a Kotlin one-argument function.
                return Unit.INSTANCE;
            }
        }

        ReceiverCheckCallback callback = new ReceiverCheckCallback();
        RequestExecutor.INSTANCE.execute(result, new ReceiverCheckRequest(dialog, callback), new ReceiverCheckError(null, dialog), new ErrorHandlerLambda(dialog, null, null));
    }

    /**
     * Binds a contact list to the screen. A null list is ignored. Contacts are deduplicated by
     * formatted phone number, and the first entry wins, so two entries whose numbers format alike
     * leave only the earlier one.
     */
    public static final void showFriendList(FriendSelectDialog dialog, ArrayList friends) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (friends != null) {
            HashSet foundSet = new HashSet();
            ArrayList<FriendItem> uniqueFriends = new ArrayList<>();
            Iterator iterator = friends.iterator();

            while (iterator.hasNext()) {
                FriendItem friend = (FriendItem) iterator.next();
                if (foundSet.add(friend.formatPhoneNumber())) {
                    uniqueFriends.add(friend);
                }
            }

            // Stores the deduplicated list, not the raw one, so friendList and the adapter hold
            // the same entries.
            dialog.friendList = uniqueFriends;
            FriendAdapter friendAdapter = dialog.adapter;
            Intrinsics.checkNotNullParameter(uniqueFriends, "list");
            // allFriends and displayedItems get two separate mutable copies, so changing one list
            // leaves the other as it is.
            friendAdapter.allFriends = CollectionsKt.toMutableList((java.util.Collection<FriendItem>) uniqueFriends);
            friendAdapter.displayedItems = CollectionsKt.toMutableList((java.util.Collection<FriendItem>) uniqueFriends);
            // The click listener is set again on every call and replaces the earlier one.
            ItemClickListenerLambda listener = new ItemClickListenerLambda(dialog);
            Intrinsics.checkNotNullParameter(listener, "listener");
            friendAdapter.onItemClickListener = listener;
            View root = dialog.getView();
            RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(ViewIds.rvFriendList));
            recyclerView.setAdapter(dialog.adapter);
            // The layout manager is built from the hosting activity, and the adapter is attached
            // just before it.
            recyclerView.setLayoutManager(new FilterLinearLayoutManager(dialog.getActivity()));
            View searchRoot = dialog.getView();
            View searchView = searchRoot == null ? null : searchRoot.findViewById(ViewIds.edtSearchView);
            Intrinsics.checkNotNullExpressionValue(searchView, "edtSearchView");
            ((TextView) searchView).addTextChangedListener(new SearchTextWatcher(dialog));
            View clearRoot = dialog.getView();
            ((ImageView) (clearRoot == null ? null : clearRoot.findViewById(ViewIds.btnClearSearch)))
                    .setOnClickListener(view -> clearSearch(dialog, view));
            View backRoot = dialog.getView();
            ((ImageButton) (backRoot == null ? null : backRoot.findViewById(ViewIds.btnBackFriendList)))
                    .setOnClickListener(view -> closeDialog(dialog, view));
        }

    }

    @Override
    public int getTheme() {
        return com.brisarix.mypoint.R.style.DialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Zero is the granted value. Without the permission, the request goes out with code 99 and
        // the fetch waits for the answer. With it, the fetch starts at once.
        if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.READ_CONTACTS") != 0) {
            this.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, this.PERMISSION_REQUEST_READ_CONTACTS);
        } else {
            AccountViewModel accountViewModel = this.getViewModel();
            accountViewModel.launch(new FetchContactsContinuation(accountViewModel, null));
        }

        // Both observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        this.getViewModel().getCheckReceiverResult().observe(this.getViewLifecycleOwner(), result -> checkReceiverId(this, result));
        this.getViewModel().getContacts().observe(this.getViewLifecycleOwner(), friends -> showFriendList(this, friends));
        // The layout is inflated without being attached, since the dialog framework adds the view
        // itself.
        return inflater.inflate(com.brisarix.mypoint.R.layout.fragment_list_friend, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode == this.PERMISSION_REQUEST_READ_CONTACTS) {
            // An empty grant array, as when the request is cancelled, counts as a denial and
            // closes the dialog.
            if (grantResults.length != 0 && grantResults[0] == 0) {
                AccountViewModel accountViewModel = this.getViewModel();
                accountViewModel.launch(new FetchContactsContinuation(accountViewModel, null));
            } else {
                this.dismiss();
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The application context is passed to AccountPrefs, so the shared instance doesn't hold
        // this fragment's context.
        Context applicationContext = this.requireContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "requireContext().applicationContext");
        // AccountPrefs.instance is created only when it is null, under the class lock, and is
        // shared afterwards.
        if (AccountPrefs.instance == null) {
            synchronized (AccountPrefs.class) {
                AccountPrefs.instance = new AccountPrefs(applicationContext);
            }
        }
        AccountPrefs prefs = AccountPrefs.instance;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultInstance");
            throw null;
        }
        this.localSettings = prefs;
    }

    public FriendSelectDialog() {
        // Passing this fragment as the owner makes the view model store belong to this dialog, not
        // to its activity.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);

        // Builds the dialog helper lazily from the fragment's context.
        final class DialogHelperFactory extends Lambda implements ThunkFunction {
            /**
             * The helper needs requireContext, so the lazy value must first be read while the
             * fragment is attached, or requireContext throws IllegalStateException.
             */
            DialogHelperFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return new AlertDialogHelper(context);
            }
        }

        // The helper is built on the first read of loadingDialog and reused after that.
        this.loadingDialog = LazyKt.lazy(new DialogHelperFactory());
    }
}
