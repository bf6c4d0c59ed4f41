/*
 * Runs the screen for exchanging points for a mobile plan: a horizontal carrier list, a vertical
 * plan list, a quantity field with plus and minus buttons, and a confirm button. setupViews builds
 * both lists and wires the buttons. The three callback fields, created in the constructor, handle
 * a tapped plan, a tapped carrier and an accepted confirmation. The selection lives in
 * selectedPlan and selectedCarrier, which the handlers write and the confirm button and quantity
 * watcher read. The carrier starts selected, but the plan stays null until the user picks one, so
 * pressing confirm first only shows a toast.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Carrier;
import com.brisarix.mypoint.entity.MobilePlan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class BuyMobilePlanFragment extends BaseFragment {
    /**
     * Built in setupViews. The handlers throw an uninitialized-property exception if they run
     * before it is set, and the same holds for the other list and both adapters.
     */
    public ArrayList<Carrier> carrierAdapterData;
    public RecyclerView.Adapter<?> carrierAdapter;
    public ArrayList<MobilePlan> priceAdapterData;
    public RecyclerView.Adapter<?> priceAdapter;
    /**
     * Null until PlanSelectHandler receives a non-null plan; while it is null the confirm button
     * shows a toast and the quantity watcher leaves the label alone.
     */
    public MobilePlan selectedPlan;
    /**
     * Set to the first carrier in setupViews and replaced only by CarrierSelectHandler.
     */
    public Carrier selectedCarrier;
    public final Callback<MobilePlan, Unit> onPlanSelected;
    public final Callback<Carrier, Unit> onCarrierSelected;
    public final ThunkFunction<Unit> onBuyConfirm;

    /**
     * The handlers are inner classes, so each one reads and writes this fragment's fields when it
     * is invoked.
     */
    public BuyMobilePlanFragment() {
        onPlanSelected = new PlanSelectHandler();
        onCarrierSelected = new CarrierSelectHandler();
        onBuyConfirm = new BuyConfirmAction();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_buy_mobile_plan,
                container,
                false
        );
    }

    /**
     * Records the phone-charges screen each time the fragment resumes, then has the single shared
     * helper show in-app content for the host activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.trackScreen(ScreenRoute.PHONE_CHARGES.title);
        // Lazily create the shared instance (double-checked locking)
        SelfHandledInAppHelper singleton = SelfHandledInAppHelper.instance;
        if (singleton == null) {
            synchronized (SelfHandledInAppHelper.class) {
                singleton = SelfHandledInAppHelper.instance;
                if (singleton == null) {
                    singleton = new SelfHandledInAppHelper();
                }
                SelfHandledInAppHelper.instance = singleton;
            }
        }
        FragmentActivity requireActivity = this.requireActivity();
        singleton.showInApp(requireActivity);
    }

    /**
     * Every lookup goes through getView(), so this must run after onCreateView has returned the
     * inflated layout.
     */
    @Override
    public void setupViews() {
        View currentView = this.getView();
        ((RecyclerView) (currentView == null ? null : currentView.findViewById(ViewIds.rv_mobile_plan))).setLayoutManager(new LinearLayoutManager(this.getContext()));
        View currentView2 = this.getView();
        ((RecyclerView) (currentView2 == null ? null : currentView2.findViewById(ViewIds.rv_mobile_plan))).setHasFixedSize(true);
        View currentView3 = this.getView();
        ((RecyclerView) (currentView3 == null ? null : currentView3.findViewById(ViewIds.rv_carrier))).setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        View currentView4 = this.getView();
        ((RecyclerView) (currentView4 == null ? null : currentView4.findViewById(ViewIds.rv_carrier))).setHasFixedSize(true);
        View currentView5 = this.getView();
        ((Button) (currentView5 == null ? null : currentView5.findViewById(ViewIds.btn_confirm))).setOnClickListener(it -> {
            // The dialog opens only when both a plan and a carrier are chosen. Its message is
            // formatted from the plan's point value alone, not multiplied by the quantity, while
            // the button label carries the total. onBuyConfirm is handed to the dialog as its
            // action.
            if (selectedPlan != null && selectedCarrier != null) {
                FragmentActivity requireActivity = requireActivity();
                TwoButtonDialog dialog = new TwoButtonDialog(requireActivity);
                String message = getString(R.string.confirm_exchange_mobile_plan);
                dialog.show2(
                        "",
                        StringUtil.formatWithPlaceholders(new Object[]{
                                selectedPlan.getPoint()
                        }, 1, message, "java.lang.String.format(format, *args)"),
                        false,
                        onBuyConfirm
                );
            } else {
                Toast.makeText(getContext(), this.getString(R.string.please_choose_card_price), Toast.LENGTH_SHORT).show();
            }
        });
        // Recomputes the confirm label as point times quantity whenever the text changes,
        // including changes that the plus and minus buttons make through setText. Example: a plan
        // worth 1000 points with quantity 3 gives a label formatted with 3000. Empty text, a
        // non-positive number or a missing plan or carrier leaves the label as it was.
        View view = this.getView();
        ((TextView) (view == null ? null : view.findViewById(ViewIds.edt_amount))).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                boolean isNotEmpty = String.valueOf(editable).length() > 0;
                if (isNotEmpty) {
                    View currentView2 = getView();
                    int amount = Integer.parseInt(((EditText) (currentView2 == null ? null : currentView2.findViewById(ViewIds.edt_amount))).getText().toString());
                    // A plan whose point is null formats the label with null instead of a product.
                    if (amount > 0 && selectedPlan != null && selectedCarrier != null) {
                        View currentView3 = getView();
                        Integer point = selectedPlan.getPoint();
                        ((Button) (currentView3 == null ? null : currentView3.findViewById(ViewIds.btn_confirm))).setText(String.format(getString(R.string.btn_buy_mobile_plan), Arrays.copyOf(new Object[]{point != null ? Integer.valueOf(point * amount) : null}, 1)));
                    }
                }
            }
        });
        // Plus button: raises the quantity by one only while the result stays below 1000, so 999
        // is the highest value it reaches. From 999 the next value, 1000, fails the check and the
        // text is left alone. An empty field is not touched.
        View view2 = this.getView();
        ((ImageButton) (view2 == null ? null : view2.findViewById(ViewIds.btn_plus))).setOnClickListener(it -> {
            View currentView7 = this.getView();
            boolean hasAmount = ((EditText) (currentView7 == null ? null : currentView7.findViewById(ViewIds.edt_amount))).getText().toString().length() > 0;
            if (hasAmount) {
                View currentView8 = this.getView();
                int newAmount = Integer.parseInt(((EditText) (currentView8 == null ? null : currentView8.findViewById(ViewIds.edt_amount))).getText().toString()) + 1;
                boolean withinLimit = newAmount < 1000;
                if (withinLimit) {
                    View currentView9 = this.getView();
                    ((EditText) (currentView9 == null ? null : currentView9.findViewById(ViewIds.edt_amount))).setText(String.valueOf(newAmount));
                }
            }
        });
        // Minus button: lowers the quantity by one only while the result stays above zero, so 1 is
        // the floor. From 1 the next value, 0, fails the check. An empty field is not touched.
        View currentView9 = this.getView();
        ((ImageButton) (currentView9 == null ? null : currentView9.findViewById(ViewIds.btn_minus))).setOnClickListener(it -> {
            View currentView13 = this.getView();
            boolean hasAmount = ((EditText) (currentView13 == null ? null : currentView13.findViewById(ViewIds.edt_amount))).getText().toString().length() > 0;
            if (hasAmount) {
                View currentView14 = this.getView();
                int newAmount = Integer.parseInt(((EditText) (currentView14 == null ? null : currentView14.findViewById(ViewIds.edt_amount))).getText().toString()) - 1;
                boolean aboveZero = newAmount > 0;
                if (aboveZero) {
                    View currentView15 = this.getView();
                    ((EditText) (currentView15 == null ? null : currentView15.findViewById(ViewIds.edt_amount))).setText(String.valueOf(newAmount));
                }
            }
        });
        // One carrier is listed, and it becomes selectedCarrier at once, so only the plan has to
        // be chosen before confirming.
        this.carrierAdapterData = new ArrayList<>();
        this.carrierAdapterData.add(new Carrier(1, "Mobifone", true, R.drawable.logo_mobifone));
        ArrayList<Carrier> carriers = this.carrierAdapterData;
        // These null checks run right after the list is assigned, so they cannot fire here.
        if (carriers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carrierAdapterData");
            throw null;
        }
        this.selectedCarrier = carriers.get(0);
        ArrayList<Carrier> carrierItems = this.carrierAdapterData;
        if (carrierItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carrierAdapterData");
            throw null;
        }
        // The carrier list, the row layout, the binder and a listener holding this fragment go
        // into the StringUtil adapter helpers.
        HashMap carrierTypes = StringUtil.checkedHashMap(carrierItems, "objectList");
        MultiTypeAdapter.ViewTypeConfig carrierConfig = new MultiTypeAdapter.ViewTypeConfig<>(R.layout.list_item_carrier, CarrierItemBinder.INSTANCE, new CarrierAdapterListener(this));
        this.carrierAdapter = StringUtil.createSlotAdapter(carrierConfig, "strategy", 0, carrierTypes, carrierConfig,
                carrierTypes, carrierItems, null);
        View carrierRecycler = this.getView();
        RecyclerView.Adapter<?> carrierAdapter = this.carrierAdapter;
        if (carrierAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carrierAdapter");
            throw null;
        }
        ((RecyclerView) (carrierRecycler == null ? null : carrierRecycler.findViewById(ViewIds.rv_carrier))).setAdapter(carrierAdapter);
        // Two plans are listed, at 1000 and 2000 points. Neither starts selected, and selectedPlan
        // stays null until a row is tapped.
        this.priceAdapterData = new ArrayList<>();
        this.priceAdapterData.add(new MobilePlan(1, "Gói cước Thành viên Thân thiết", "Chỉ với 1000 điểm bạn sẽ nhận được 100 phút thoại.", 1000, false));
        ArrayList<MobilePlan> plans = this.priceAdapterData;
        if (plans == null) {
            Intrinsics.throwUninitializedPropertyAccessException("priceAdapterData");
            throw null;
        }
        plans.add(new MobilePlan(2, "Gói cước Thành viên hạng Vàng", "Chỉ với 2000 điểm bạn sẽ nhận được 100 phút thoại.", 2000, false));
        ArrayList<MobilePlan> planItems = this.priceAdapterData;
        if (planItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("priceAdapterData");
            throw null;
        }
        HashMap planTypes = StringUtil.checkedHashMap(planItems, "objectList");
        MultiTypeAdapter.ViewTypeConfig planConfig = new MultiTypeAdapter.ViewTypeConfig<>(R.layout.list_item_mobile_plan, PlanItemBinder.INSTANCE, new PlanAdapterListener(this));
        this.priceAdapter = StringUtil.createSlotAdapter(planConfig, "strategy", 0, planTypes, planConfig,
                planTypes, planItems, null);
        View planRecycler = this.getView();
        RecyclerView.Adapter<?> priceAdapter = this.priceAdapter;
        if (priceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("priceAdapter");
            throw null;
        }
        ((RecyclerView) (planRecycler == null ? null : planRecycler.findViewById(ViewIds.rv_mobile_plan))).setAdapter(priceAdapter);
    }

    /**
     * Marks the tapped plan selected and every plan with a different id unselected, then refreshes
     * the whole list. A non-null plan also becomes selectedPlan and makes the quantity group
     * visible. If the field holds a positive number, the confirm label is updated the same way as
     * in the text watcher. Example: tapping plan 2 clears plan 1 and, with quantity 2, labels the
     * button with 4000.
     */
    private class PlanSelectHandler extends Lambda implements Callback {
        @Override
        public Object invoke(Object p1) {
            MobilePlan mobilePlan = (MobilePlan) p1;
            if (mobilePlan != null) {
                mobilePlan.setSelected(true);
            }
            ArrayList<MobilePlan> plans = priceAdapterData;
            if (plans == null) {
                Intrinsics.throwUninitializedPropertyAccessException("priceAdapterData");
                throw null;
            }
            ArrayList<MobilePlan> otherPlans = new ArrayList<>();
            Iterator<MobilePlan> planIterator = plans.iterator();
            while (planIterator.hasNext()) {
                MobilePlan item = planIterator.next();
                // Plans are matched by id, not by object identity. With a null argument, every
                // plan with a non-null id is cleared and selectedPlan keeps its old value.
                if (!Intrinsics.areEqual(item.getId(), mobilePlan != null ? mobilePlan.getId() : null)) {
                    otherPlans.add(item);
                }
            }

            Iterator<MobilePlan> otherIterator = otherPlans.iterator();
            while (otherIterator.hasNext()) {
                MobilePlan item = otherIterator.next();
                item.setSelected(false);
            }

            RecyclerView.Adapter<?> adapter = priceAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("priceAdapter");
                throw null;
            }

            // Redraws every row, so the cleared selections show as well as the new one.
            adapter.notifyDataSetChanged();
            if (mobilePlan != null) {
                selectedPlan = mobilePlan;
                View currentView = getView();
                ((Group) (currentView == null ? null : currentView.findViewById(ViewIds.group_quantity))).setVisibility(View.VISIBLE);
                View currentView2 = getView();
                String amountText = ((EditText) (currentView2 == null ? null : currentView2.findViewById(ViewIds.edt_amount))).getText().toString();
                if (amountText.length() > 0) {
                    int amount = Integer.parseInt(amountText);
                    if (amount > 0) {
                        View currentView3 = getView();
                        Button confirmButton = (Button) (currentView3 == null ? null : currentView3.findViewById(ViewIds.btn_confirm));
                        String format = BuyMobilePlanFragment.this.getString(R.string.btn_buy_mobile_plan);
                        Integer point = mobilePlan.getPoint();
                        Object[] args = new Object[]{point != null ? Integer.valueOf(point * amount) : null};
                        String label = String.format(format, Arrays.copyOf(args, 1));
                        confirmButton.setText(label);
                    }
                }
            }

            return Unit.INSTANCE;
        }

        /**
         * Declares a one-argument function to the Lambda base.
         */
        PlanSelectHandler() {
            super(1);
        }
    }

    /**
     * For a null carrier or any id other than 1 it changes nothing, and the list is not refreshed.
     * For carrier 1 it marks that carrier selected, clears the others by id, refreshes the list
     * and stores it as selectedCarrier.
     */
    private class CarrierSelectHandler extends Lambda implements Callback {
        @Override
        public Object invoke(Object p1) {
            Carrier carrier = (Carrier) p1;
            Integer carrierId;
            if (carrier == null) {
                carrierId = null;
            } else {
                carrierId = carrier.getId();
            }

            // Only the carrier with id 1 can be selected
            if (carrierId != null && carrierId == 1) {
                carrier.setSelected(true);

                ArrayList<Carrier> carriers = carrierAdapterData;
                if (carriers == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("carrierAdapterData");
                    throw null;
                }

                ArrayList<Carrier> otherCarriers = new ArrayList<>();
                Iterator<Carrier> carrierIterator = carriers.iterator();
                while (carrierIterator.hasNext()) {
                    Carrier item = carrierIterator.next();
                    if (!Intrinsics.areEqual(item.getId(), carrier.getId())) {
                        otherCarriers.add(item);
                    }
                }

                Iterator<Carrier> otherIterator = otherCarriers.iterator();
                while (otherIterator.hasNext()) {
                    Carrier item = otherIterator.next();
                    item.setSelected(false);
                }

                RecyclerView.Adapter<?> adapter = carrierAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("carrierAdapter");
                    throw null;
                }

                adapter.notifyDataSetChanged();
                selectedCarrier = carrier;
            }

            return Unit.INSTANCE;
        }

        CarrierSelectHandler() {
            super(1);
        }
    }

    /**
     * Runs when the confirmation dialog is accepted: sends the chosen plan, and the success dialog
     * with the plan's name follows the server's answer. Only the plan name is sent; quantity and
     * carrier are not part of the request. The confirm button only opens the confirmation dialog
     * when selectedPlan is set.
     */
    private class BuyConfirmAction extends Lambda implements ThunkFunction {
        @Override
        public Object invoke() {
            FragmentActivity requireActivity = BuyMobilePlanFragment.this.requireActivity();
            // A new sender is created for each accepted confirmation and is bound to the current
            // activity.
            PlanRequestSender sender = new PlanRequestSender(requireActivity);
            MobilePlan plan = selectedPlan;
            if (plan == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedPlan");
                throw null;
            }
            sender.send(plan.getName());
            return Unit.INSTANCE;
        }

        BuyConfirmAction() {
            // Declares a zero-argument function to the Lambda base.
            super(0);
        }
    }
}
