package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ItemViewCreator extends Lambda implements BinaryFunction {
    public static final ItemViewCreator INSTANCE = new ItemViewCreator();

    public ItemViewCreator() {
        super(2);
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        View itemView = (View) param2;
        Object holder = BundleUtils.newViewHolder((ViewGroup) param1, "$noName_0", itemView, "itemView", itemView);
        return holder;
    }
}
