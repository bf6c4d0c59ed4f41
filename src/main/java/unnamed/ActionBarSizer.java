/*
 * Computes the action bar height in pixels from the theme's actionBarStyle, then caps it at the
 * stacked maximum height when the resources say tabs are not embedded.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.appcompat.R;

public class ActionBarSizer {

    //Context from which to get TypedArray.
    public Context context;

    public ActionBarSizer(Context ctx) {
        context = ctx;
    }

    public int getActionBarHeight() {
        final TypedArray abStyle = context.obtainStyledAttributes(
                null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        // Reads the style's height, or 0 when the style sets none.
        int actionBarHeight = abStyle.getLayoutDimension(
                R.styleable.ActionBar_height, 0);


        Resources res = context.getResources();
        if (!shouldEmbedTabs()) {
            actionBarHeight = Math.min(
                    actionBarHeight, res.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }

        // Recycled only after the last read, since a TypedArray must not be used once it has been
        // recycled.
        abStyle.recycle();

        return actionBarHeight;
    }

    public boolean shouldEmbedTabs() {
        Resources res = context.getResources();
        return res.getBoolean(R.bool.abc_action_bar_embed_tabs);
    }

}
