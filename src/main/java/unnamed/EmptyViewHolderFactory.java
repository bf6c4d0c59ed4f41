/*
 * Singleton two-argument function that turns a parent ViewGroup and an inflated item view into a
 * view holder by delegating to StringUtil.newViewHolder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class EmptyViewHolderFactory extends Lambda implements Function2 {
    public static final EmptyViewHolderFactory INSTANCE = new EmptyViewHolderFactory();

    public EmptyViewHolderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object parent, Object itemView) {
        ViewGroup noName_0 = (ViewGroup) parent;
        View view = (View) itemView;
        // Both arguments go along with their parameter names, and the item view is passed twice.
        return StringUtil.newViewHolder(noName_0, "$noName_0", view, "itemView", view);
    }
}
