package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Finds the delete button container by id inside the row view.
 */
public final class BtnDeleteViewLookup extends LambdaBase implements NoArgFunction {
    public final View view;

    public BtnDeleteViewLookup(View itemView) {
        super(0);
        this.view=itemView;
    }

    @Override
    public final Object invoke() {
        return ((LinearLayout)view.findViewById(ResIds.btn_delete));
    }
}
