/*
 * Zero-argument function that, on each invoke, finds the LinearLayout with id btn_delete inside
 * the stored item view; the view holder wraps it in a lazy.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.LinearLayout;

public final class DeleteButtonFinder extends Lambda implements ThunkFunction {

    public final View itemView;

    public DeleteButtonFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final LinearLayout invoke() {
        return (LinearLayout) this.itemView.findViewById(ViewIds.btn_delete);
    }
}
