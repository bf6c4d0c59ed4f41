/*
 * Binds one mobile plan row: bind casts the item to MobilePlan, fills three text views, mirrors
 * its selected flag onto the row and routes taps to the constructor's callback.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.MobilePlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A mobile plan: its name, what it gives and its price in points, highlighted while selected. */
public final class PlanViewHolder extends BaseViewHolder<Object> {
    public final Function1<? super MobilePlan, Unit> onPlanClick;

    public PlanViewHolder(View itemView, Function1<? super MobilePlan, Unit> onPlanClick) {
        super(itemView);
        this.onPlanClick = onPlanClick;
    }

    @Override
    public void bind(Object item) {
        // Only MobilePlan items may reach this holder; anything else throws ClassCastException
        // here.
        MobilePlan plan = (MobilePlan) item;
        ((TextView) itemView.findViewById(R.id.tv_plan_name)).setText(plan.getName());
        ((TextView) itemView.findViewById(R.id.tv_plan_description)).setText(plan.getDescription());
        ((TextView) itemView.findViewById(R.id.tv_plan_point)).setText(
                itemView.getContext().getString(R.string.card_point_format, String.valueOf(plan.getPoint())));
        itemView.setSelected(plan.isSelected());
        // The listener is set again on each bind, so a recycled row reports the plan it now shows.
        itemView.setOnClickListener(view -> onPlanClick.invoke(plan));
    }
}
