/*
 * Zero-argument function that finds the btn_delete LinearLayout in its captured item view; the
 * view holder wraps it in a Kotlin lazy.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BtnDeleteViewLookup extends Lambda implements Function0 {
    public final View view;

    public BtnDeleteViewLookup(View itemView) {
        super(0);
        this.view=itemView;
    }

    @Override
    public final Object invoke() {
        return ((LinearLayout)view.findViewById(unnamed.ViewIds.btn_delete));
    }
}
