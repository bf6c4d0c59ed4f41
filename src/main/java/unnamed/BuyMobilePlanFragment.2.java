/*
 * Screen where the user picks a carrier and a mobile plan, sets a quantity and confirms an
 * exchange priced in points. setupViews seeds both lists, binds them to adapters and wires the
 * confirm, plus and minus buttons and the quantity field. The selection callbacks flip selected
 * flags so at most one item per list stays selected, and record the choice in selectedPlan or
 * selectedCarrier. The confirm label shows the plan's points times the quantity; it is recomputed
 * when a plan is picked and when the quantity changes. setupViews needs the inflated view, since
 * every step calls getView().
 */
package unnamed;

import android.content.Context;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BuyMobilePlanFragment
        extends BaseFragment {
    /**
     * Null until a plan is picked; while null, confirming only shows a toast.
     */
    public MobilePlan selectedPlan;
    /**
     * Preset to the first seeded carrier in setupViews, so by default only a plan choice is needed
     * before confirming.
     */
    public Carrier selectedCarrier;
    /**
     * Shared with priceAdapter: the callbacks change the selected flags on these same objects and
     * then redraw, instead of replacing the list.
     */
    public ArrayList<MobilePlan> priceAdapterData;
    public RecyclerView.Adapter<?> priceAdapter;
    public ArrayList<Carrier> carrierAdapterData;
    public RecyclerView.Adapter<?> carrierAdapter;
    /**
     * Selection handler for plan rows: marks the chosen plan, clears every other plan, redraws the
     * list and, for a non-null plan, updates the quantity area.
     */
    public final Callback<MobilePlan, Unit> onPlanSelected =
            new Callback<MobilePlan, Unit>() {
                @Override
                public Unit invoke(MobilePlan plan) {
                    if (plan != null)
                        plan.setSelected(true);
                    Iterable<MobilePlan> plans = priceAdapterData;
                    if (plans == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("priceAdapterData");
                        return null;
                    }
                    // every plan except the chosen one gets deselected
                    ArrayList<MobilePlan> otherPlans = new ArrayList<>();
                    for (MobilePlan item : plans) {
                        // Plans are matched by id. With a null plan, areEqual(id, null) holds only
                        // for null ids, so every plan that has an id gets deselected.
                        boolean active = !Intrinsics.areEqual(item.getId(), (plan == null ? null : plan.getId()));
                        if (active)
                            otherPlans.add(item);
                    }
                    for (MobilePlan other : otherPlans) {
                        other.setSelected(false);
                    }
                    RecyclerView.Adapter<?> adapter = priceAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("priceAdapter");
                        return null;
                    }
                    // A full redraw rebinds both the newly selected row and the rows that were
                    // just cleared.
                    adapter.notifyDataSetChanged();
                    if (plan != null) {
                        selectedPlan = plan;
                        // The quantity controls appear only once a plan has been chosen.
                        View view = getView();
                        ((Group) view.findViewById(R.id.group_quantity)).setVisibility(View.VISIBLE);
                        View amountView = getView();
                        String amountText = ((EditText) amountView.findViewById(R.id.edt_amount)).getText().toString();
                        // An empty field counts as 0, which skips the label update. For example,
                        // with point 1000 and amount 3 the button text is formatted with 3000.
                        int amount = amountText.length() > 0 ? Integer.parseInt(amountText) : 0;
                        if (amount > 0) {
                            View confirmView = getView();
                            // A null point is passed to the format as null instead of a product.
                            Integer point = plan.getPoint();
                            ((Button) confirmView.findViewById(R.id.btn_confirm)).setText(String.format(getString(R.string.btn_buy_mobile_plan),
                                    Arrays.copyOf(new Object[]{point != null ? Integer.valueOf(point * amount) : null}, 1)));
                        }
                    }
                    return Unit.INSTANCE;
                }
            };
    /**
     * Selection handler for carrier rows, with the same deselect-and-redraw pattern as for plans.
     */
    public final Callback<Carrier, Unit> onCarrierSelected =
            new Callback<Carrier, Unit>() {
                @Override
                public Unit invoke(Carrier carrier) {
                    Integer id = carrier == null ? null : (carrier.getId());
                    // Only the carrier with id 1 is accepted; a null carrier or any other id
                    // returns early and leaves the current selection unchanged.
                    if (id == null || id != 1)
                        return Unit.INSTANCE;
                    carrier.setSelected(true);
                    Iterable<Carrier> carriers = carrierAdapterData;
                    if (carriers == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("carrierAdapterData");
                        return null;
                    }
                    // every carrier except the chosen one gets deselected
                    ArrayList<Carrier> otherCarriers = new ArrayList<>();
                    for (Carrier item : carriers) {
                        boolean active = !Intrinsics.areEqual(item.getId(), carrier.getId());
                        if (active)
                            otherCarriers.add(item);
                    }
                    for (Carrier other : otherCarriers) {
                        other.setSelected(false);
                    }
                    RecyclerView.Adapter<?> adapter = carrierAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("carrierAdapter");
                        return null;
                    }
                    adapter.notifyDataSetChanged();
                    // Recorded only after the list is redrawn, and only for an accepted carrier.
                    selectedCarrier = carrier;
                    return Unit.INSTANCE;
                }
            };
    /**
     * Confirm action handed to the dialog; it sends the request for the chosen plan.
     */
    public final Action<Unit> onConfirmExchange =
            new Action<Unit>() {
                @Override
                public Unit invoke() {
                    FragmentActivity activity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // A new sender is built for each confirmation, bound to the hosting activity.
                    PlanRequestSender sender = new PlanRequestSender(activity);
                    MobilePlan plan = selectedPlan;
                    if (plan == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedPlan");
                        return null;
                    }
                    // Only the plan name is sent; neither the quantity nor the carrier is passed
                    // along.
                    sender.send(plan.getName());
                    return Unit.INSTANCE;
                }
            };

    /**
     * Static handler that takes the fragment explicitly; setupViews' click listener forwards to
     * it.
     */
    public static final void onConfirmClick(BuyMobilePlanFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Both a plan and a carrier must be chosen; otherwise a toast asks the user to pick one.
        if (fragment.selectedPlan != null && fragment.selectedCarrier != null) {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            ConfirmDialog dialog = new ConfirmDialog(activity);
            String format = fragment.getString(R.string.confirm_exchange_mobile_plan);
            Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.confirm_exchange_mobile_plan)");
            Object[] args = new Object[1];
            MobilePlan plan = fragment.selectedPlan;
            if (plan == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedPlan");
                return;
            }
            // The dialog message uses the points of a single plan, not multiplied by the quantity
            // the button shows.
            args[0] = plan.getPoint();
            // The dialog gets an empty title, the formatted message, false and onConfirmExchange
            // as its action.
            dialog.show("", StringUtil.formatChecked(args, 1, format, "java.lang.String.format(format, *args)"), false,
                    fragment.onConfirmExchange);
        } else {
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.please_choose_card_price), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public static final void onPlusClick(BuyMobilePlanFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View root = fragment.getView();
        // An empty field is left as is, so the plus button cannot start counting from nothing.
        if (((EditText) root.findViewById(R.id.edt_amount)).getText().toString().length() > 0) {
            View amountRoot = fragment.getView();
            int amount = Integer.parseInt(((EditText) amountRoot.findViewById(R.id.edt_amount)).getText().toString()) + 1;
            // Increments are written only while below 1000: 998 becomes 999, but 999 would give
            // 1000 and stays 999.
            if (amount < 1000) {
                View targetRoot = fragment.getView();
                ((EditText) targetRoot.findViewById(R.id.edt_amount)).setText(String.valueOf(amount));
            }
        }
    }

    public static final void onMinusClick(BuyMobilePlanFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View root = fragment.getView();
        // An empty field is ignored here too.
        if (((EditText) root.findViewById(R.id.edt_amount)).getText().toString().length() > 0) {
            View amountRoot = fragment.getView();
            int amount = Integer.parseInt(((EditText) amountRoot.findViewById(R.id.edt_amount)).getText().toString()) - 1;
            // Decrements are written only while positive: 2 becomes 1, but 1 would give 0 and
            // stays 1.
            if (amount > 0) {
                View targetRoot = fragment.getView();
                ((EditText) targetRoot.findViewById(R.id.edt_amount)).setText(String.valueOf(amount));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int resource;
        resource = R.layout.fragment_buy_mobile_plan;
        boolean attachToRoot;
        attachToRoot = false;
        // Not attached to the container here, because the fragment manager attaches the returned
        // view itself; the container only supplies layout parameters.
        View res = inflater.inflate(resource, container, attachToRoot);
        return res;
    }

    @Override
    public void onResume() {
        super.onResume();
        String screenName = ScreenRoute.PHONE_COMBO.title;
        // Screen tracking runs on every resume, not only the first.
        trackScreen(screenName);
        // lazily created shared instance, double-checked under the class lock
        Singleton singleton = Singleton.instance;
        if (singleton == null) {
            synchronized (Singleton.class) {
                singleton = Singleton.instance;
                if (singleton == null) {
                    singleton = new Singleton(null);
                }
                Singleton.instance = singleton;
            }
        }
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // init runs on each resume with the current activity, even when the shared instance
        // already existed.
        singleton.init(activity);
    }

    @Override
    public void setupViews() {
        View view = getView();
        Context context = getContext();
        ((RecyclerView) view.findViewById(R.id.rv_mobile_plan)).setLayoutManager(new LinearLayoutManager(context));
        View view2 = getView();
        ((RecyclerView) view2.findViewById(R.id.rv_mobile_plan)).setHasFixedSize(true);
        View view3 = getView();
        ((RecyclerView) view3.findViewById(R.id.rv_carrier)).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        View view4 = getView();
        ((RecyclerView) view4.findViewById(R.id.rv_carrier)).setHasFixedSize(true);
        View view5 = getView();
        ((Button) view5.findViewById(R.id.btn_confirm)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onConfirmClick(BuyMobilePlanFragment.this, it);
            }
        });
        View view6 = getView();
        TextView edt_amount = (TextView) view6.findViewById(R.id.edt_amount);
        Intrinsics.checkNotNullExpressionValue(edt_amount, "edt_amount");
        edt_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the confirm label after every edit of the quantity.
                String text = String.valueOf(editable);
                boolean active = text.length() > 0;
                if (active) {
                    View amountView = getView();
                    int amount = Integer.parseInt(((EditText) amountView.findViewById(R.id.edt_amount)).getText().toString());
                    // A zero amount, or missing plan or carrier, leaves the previous label in
                    // place instead of clearing it.
                    if (amount > 0) {
                        if (selectedPlan != null && selectedCarrier != null) {
                            View confirmView = getView();
                            String format = getString(R.string.btn_buy_mobile_plan);
                            MobilePlan plan = selectedPlan;
                            if (plan == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedPlan");
                                return;
                            }
                            Integer point = plan.getPoint();
                            ((Button) confirmView.findViewById(R.id.btn_confirm))
                                    .setText(String.format(format,
                                            Arrays.copyOf(new Object[]{point != null ? Integer.valueOf(point * amount) : null}, 1)));
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        View view7 = getView();
        ((ImageButton) view7.findViewById(R.id.btn_plus)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onPlusClick(BuyMobilePlanFragment.this, it);
            }
        });
        View view8 = getView();
        ((ImageButton) view8.findViewById(R.id.btn_minus)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onMinusClick(BuyMobilePlanFragment.this, it);
            }
        });
        // The new list is stored in the field and a local in one step, so the adapter and the
        // carrier callback work on the same list.
        ArrayList<Carrier> carriers = this.carrierAdapterData = new ArrayList<>();
        carriers.add(new Carrier(1, "Mobifone", true, R.drawable.logo_mobifone));
        ArrayList<Carrier> carrierData = carrierAdapterData;
        if (carrierData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carrierAdapterData");
            return;
        }
        // The first carrier is preselected, so confirming can succeed without a carrier tap.
        this.selectedCarrier = carrierData.get(0);
        carrierData = carrierAdapterData;
        if (carrierData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carrierAdapterData");
            return;
        }
        HashMap carrierMap = StringUtil.checkedHashMap(carrierData, "objectList");
        CarrierItemBinder carrierBinder = CarrierItemBinder.INSTANCE;
        CarrierClickListener carrierClick = new CarrierClickListener(this);
        // The strategy pairs the row layout with the binder that fills each row and the listener
        // that handles taps on it.
        SimpleRecyclerAdapter.Strategy carrierStrategy =
                new SimpleRecyclerAdapter.Strategy<>(R.layout.list_item_carrier, carrierBinder, carrierClick);
        // The adapter is built over the same list stored in carrierAdapterData, so flag changes
        // show up on notifyDataSetChanged.
        this.carrierAdapter = StringUtil.createAdapter(carrierStrategy, "strategy", 0, carrierMap, carrierStrategy,
                carrierMap, carrierData, null);
        View view9 = getView();
        RecyclerView carrierList = (RecyclerView) view9.findViewById(R.id.rv_carrier);
        RecyclerView.Adapter<?> carrierAdapterValue = carrierAdapter;
        if (carrierAdapterValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carrierAdapter");
            return;
        }
        carrierList.setAdapter(carrierAdapterValue);
        // Two plans are seeded and neither is selected until the user taps one.
        ArrayList<MobilePlan> plans = this.priceAdapterData = new ArrayList<>();
        plans.add(new MobilePlan(1, "Combo Th\u00e0nh vi\u00ean Th\u00e2n thi\u1ebft", "Ch\u1ec9 v\u1edbi 1000 \u0111i\u1ec3m b\u1ea1n s\u1ebd nh\u1eadn \u0111\u01b0\u1ee3c 100 ph\u00fat tho\u1ea1i.", 1000, false));
        ArrayList<MobilePlan> planData = priceAdapterData;
        if (planData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("priceAdapterData");
            return;
        }
        planData.add(new MobilePlan(2, "Combo Th\u00e0nh vi\u00ean h\u1ea1ng V\u00e0ng", "Ch\u1ec9 v\u1edbi 2000 \u0111i\u1ec3m b\u1ea1n s\u1ebd nh\u1eadn \u0111\u01b0\u1ee3c 100 ph\u00fat tho\u1ea1i.", 2000, false));
        planData = priceAdapterData;
        if (planData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("priceAdapterData");
            return;
        }
        // The plan adapter is assembled the same way as the carrier adapter, over
        // priceAdapterData.
        HashMap planMap = StringUtil.checkedHashMap(planData, "objectList");
        MobilePlanItemBinder planBinder = MobilePlanItemBinder.INSTANCE;
        MobilePlanClickListener planClick = new MobilePlanClickListener(this);
        SimpleRecyclerAdapter.Strategy planStrategy =
                new SimpleRecyclerAdapter.Strategy<>(R.layout.list_item_mobile_plan, planBinder, planClick);
        this.priceAdapter = StringUtil.createAdapter(planStrategy, "strategy", 0, planMap, planStrategy,
                planMap, planData, null);
        View view10 = getView();
        RecyclerView planList = (RecyclerView) view10.findViewById(R.id.rv_mobile_plan);
        RecyclerView.Adapter<?> priceAdapterValue = priceAdapter;
        if (priceAdapterValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("priceAdapter");
            return;
        }
        // Attached last, once priceAdapter is built, which onPlanSelected needs in order to
        // redraw.
        planList.setAdapter(priceAdapterValue);
    }

}
