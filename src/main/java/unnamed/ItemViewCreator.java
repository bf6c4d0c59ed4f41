package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin two-argument function, arity 2 via super(2), that turns a parent ViewGroup and an item
 * View into a view holder through StringUtil.newViewHolder.
 */
public final class ItemViewCreator extends Lambda implements Function2 {
    public static final ItemViewCreator INSTANCE = new ItemViewCreator();

    public ItemViewCreator() {
        super(2);
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        // The arguments must be a ViewGroup first and a View second, or the casts throw
        // ClassCastException.
        View itemView = (View) param2;
        Object holder = StringUtil.newViewHolder((ViewGroup) param1, "$noName_0", itemView, "itemView", itemView);
        return holder;
    }
}
