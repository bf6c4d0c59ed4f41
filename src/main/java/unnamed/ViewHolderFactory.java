package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ViewHolderFactory extends Lambda implements Function2 {

    public final ExchangePrepaidCardFragment owner;

    @Override
    public Object createViewHolder(Object param1, Object param2) {
        ViewGroup viewGroup = (ViewGroup) param1;
        View itemView = (View) param2;
        Intrinsics.checkNotNullParameter(viewGroup, "$noName_0");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // Every holder shares the owner's onCarrierSelected callback; the parent group is only
        // null-checked.
        return new ItemViewHolder(itemView, this.owner.onCarrierSelected);
    }

    public ViewHolderFactory(ExchangePrepaidCardFragment owner) {
        super(2);
        this.owner = owner;
    }
}
