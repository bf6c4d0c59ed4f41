/*
 * Fragment that shows a searchable list of provinces and reports the tapped one through an
 * optional callback. The constructor sets up a lazily created AccountViewModel whose store comes
 * from this fragment. onViewCreated wires the list, the search field, its clear icon and the back
 * button, asks the view model for provinces when the session holds an access token, and observes
 * the provinces LiveData for the view's lifetime. Each result goes through handleResult, whose
 * success callback fills the adapter or shows an error dialog. Listeners that read provinceAdapter
 * rely on onViewCreated having made it.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Province;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.response.GetProvinceResponse;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentViewModelLazyKt;
import com.brisarix.mypoint.entity.Result;

public final class SelectProvinceFragment2 extends BaseFragment {
    public final Function1<Province, Unit> onProvinceSelected;
    public final Function0<Unit> onBack;

    public final Lazy viewModel;
    public ProvinceAdapter provinceAdapter;

    public SelectProvinceFragment2() {
        // With null callbacks, taps on a province and on the back button do nothing.
        this(null, null);
    }

    public SelectProvinceFragment2(Function1<? super Province, Unit> onProvinceSelected, Function0<Unit> onBack) {
        super();
        this.onProvinceSelected = (Function1<Province, Unit>) onProvinceSelected;
        this.onBack = onBack;

        FragmentProvider ownerProducer = new FragmentProvider(this);
        // No factory producer is given, so the default factory is used; the view model is created
        // only on the first viewModel.getValue().
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(AccountViewModel.class),
                new ViewModelStoreGetter(ownerProducer),
                null
        );
        // Set here, before any view exists, because onViewCreated passes it to the adapter.
        this.onItemClick = new ProvinceClickHandler();
    }

    public final Function1<Province, Unit> onItemClick;

    /**
     * Static accessor so the nested success handler can reach getDialogHelper().
     */
    public static final AlertDialogHelper getDialogHost(SelectProvinceFragment2 fragment) {
        return fragment.getDialogHelper();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.activity_select_province, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ((RecyclerView) (getView() == null ? null : getView().findViewById(ViewIds.rv_province)))
                .setLayoutManager(new LinearLayoutManager(requireContext()));

        // A new adapter replaces the old one each time the view is created; filtering and result
        // handling use whichever is current.
        provinceAdapter = new ProvinceAdapter(onItemClick);
        ((RecyclerView) (getView() == null ? null : getView().findViewById(ViewIds.rv_province)))
                .setAdapter(provinceAdapter);

        View et = getView() == null ? null : getView().findViewById(ViewIds.edt_search);
        Intrinsics.checkNotNullExpressionValue(et, "edt_search");

        ((TextView) et).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change passes the whole current text to the adapter's filter.
                provinceAdapter.getFilter().filter(s);
            }
        });

        ((TextInputLayout) (getView() == null ? null : getView().findViewById(ViewIds.til_search)))
                .setEndIconOnClickListener(v -> onClearClicked(this, v));

        // Provinces are requested only when both an account and its access token exist; otherwise
        // the list stays empty.
        AccountData account = getSessionManager().getAccountData();
        if (account != null) {
            String token = account.getAccessToken();
            if (token != null) {
                AccountViewModel vm = ((AccountViewModel) viewModel.getValue());
                if (vm == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(token, "accessToken");

                vm.getProvinces(token);
            }
        }

        View btn = getView() == null ? null : getView().findViewById(ViewIds.backButton);
        Intrinsics.checkNotNullExpressionValue(btn, "backButton");
        ViewExtensions.setOnSafeClickListener(btn, v -> {
            onBackPressed(this, v);
            return Unit.INSTANCE;
        });

        ((AccountViewModel) viewModel.getValue()).getProvincesLiveData()
                .observe(getViewLifecycleOwner(), result -> handleProvinceResult(this, result));
    }

    /**
     * Setting the text fires the field's text watcher, which filters by "" too; the explicit call
     * resets the filter again.
     */
    public static final void onClearClicked(SelectProvinceFragment2 fragment, View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        View child = fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.edt_search);
        ((TextInputEditText) child).setText("");

        fragment.provinceAdapter.getFilter().filter("");
    }

    public static final void onBackPressed(SelectProvinceFragment2 fragment, View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Function0<Unit> cb = fragment.onBack;
        if (cb != null) {
            cb.invoke();
        }
    }

    /**
     * The Result is handed to handleResult with only a success callback, which casts its argument
     * to GetProvinceResponse.
     */
    public static final void handleProvinceResult(SelectProvinceFragment2 fragment, Result result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        class ProvinceListHandler extends Lambda implements Function1 {
            ProvinceListHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                GetProvinceResponse body = (GetProvinceResponse) o;

                String code = body == null ? null : body.getError_number();
                // An error number of "0" counts as success; a null body gives a null code and so
                // falls to the error dialog, with a null message.
                if (Intrinsics.areEqual(code, "0")) {
                    // A successful reply with an empty list leaves the adapter's lists as they
                    // were.
                    if (!body.getData().getProvinceList().isEmpty()) {
                        ArrayList<Province> list = body.getData().getProvinceList();
                        ProvinceAdapter adapter = fragment.provinceAdapter;
                        // Both the full and the visible lists are set before notifying, so the
                        // list redraws from the new data.
                        adapter.setAllProvinces(list);
                        adapter.getVisibleProvinces().clear();
                        adapter.getVisibleProvinces().addAll(list);
                        // Notify the adapter's observers that the data set changed
                        RecyclerView.Adapter observedAdapter = fragment.provinceAdapter;
                        observedAdapter.notifyDataSetChanged();
                    }
                } else {
                    AlertDialogHelper dialog = getDialogHost(fragment);
                    String title = fragment.getResources().getString(R.string.dialog_title);
                    String msg = body != null ? body.getError_message() : null;
                    dialog.show(title, msg, "", false, null);
                }

                return Unit.INSTANCE;
            }
        }

        Function1 onSuccess = new ProvinceListHandler();
        fragment.handleResult(result, onSuccess, null, null, null);
    }

    /**
     * Forwards the tapped province to onProvinceSelected when one was supplied; a null item throws
     * first in the parameter check.
     */
    private class ProvinceClickHandler extends Lambda implements Function1 {
        ProvinceClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Province item = (Province) o;
            Intrinsics.checkNotNullParameter(item, "item");

            Function1 cb = onProvinceSelected;
            if (cb != null) {
                cb.invoke(item);
            }
            return Unit.INSTANCE;
        }
    }
}
