package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewHolderFactory extends Lambda implements BinaryFunction {

    public final ExchangePrepaidCardFragment owner;

    @Override
    public Object createViewHolder(Object param1, Object param2) {
        ViewGroup viewGroup = (ViewGroup) param1;
        View itemView = (View) param2;
        Intrinsics.e(viewGroup, "$noName_0");
        Intrinsics.e(itemView, "itemView");
        // Every holder shares the owner's onCarrierSelected callback; the parent group is only
        // null-checked.
        return new ItemViewHolder(itemView, this.owner.onCarrierSelected);
    }

    public ViewHolderFactory(ExchangePrepaidCardFragment owner) {
        super(2);
        this.owner = owner;
    }
}
