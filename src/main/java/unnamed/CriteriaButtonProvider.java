/*
 * Zero-argument thunk that looks up the sort-criteria Button in the given item view each time it
 * is invoked.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import kotlin.jvm.internal.Lambda;

public final class CriteriaButtonProvider extends Lambda implements ThunkFunction {
    public final View itemView;

    @Override
    public Object invoke() {
        return (Button) this.itemView.findViewById(ViewIds.btn_sort_criteria);
    }

    public CriteriaButtonProvider(View view) {
        super(0);
        this.itemView = view;
    }
}
