package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

public class ActionBarSizer {

    //Context from which to get TypedArray.
    public Context context;

    public ActionBarSizer(Context ctx) {
        context = ctx;
    }

    public int getActionBarHeight() {
        final TypedArray abStyle = context.obtainStyledAttributes(
                null, r0.ActionBar, i0.actionBarStyle, 0);
        int actionBarHeight = abStyle.getLayoutDimension(
                r0.ActionBar_height, 0);


        Resources res = context.getResources();
        if (!shouldEmbedTabs()) {
            actionBarHeight = Math.min(
                    actionBarHeight, res.getDimensionPixelSize(l0.abc_action_bar_stacked_max_height));
        }

        abStyle.recycle();

        return actionBarHeight;
    }

    public boolean shouldEmbedTabs() {
        Resources res = context.getResources();
        return res.getBoolean(j0.abc_action_bar_embed_tabs);
    }

}
