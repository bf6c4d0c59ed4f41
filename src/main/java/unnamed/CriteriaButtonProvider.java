package unnamed;

import android.view.View;
import android.widget.Button;

public final class CriteriaButtonProvider extends Lambda implements Provider {
    public final View itemView;

    @Override // unnamed.Provider
    public Object invoke() {
        return (Button) this.itemView.findViewById(ViewIds.btn_sort_criteria);
    }

    public CriteriaButtonProvider(View view) {
        super(0);
        this.itemView = view;
    }
}
