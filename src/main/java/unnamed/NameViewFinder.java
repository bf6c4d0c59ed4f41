package unnamed;

import android.view.View;
import android.widget.TextView;

public final class NameViewFinder extends Lambda implements Function0 {
    public final View itemView;

    public NameViewFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public Object invoke() {
        return (TextView) this.itemView.findViewById(ResIds.tv_voucher_name);
    }
}
