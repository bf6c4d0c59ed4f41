package unnamed;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function that returns the card_value text view inside the item view it was given.
 * PhoneTopUpViewHolder wraps it in a lazy delegate, so the lookup runs only on first use; super(0)
 * declares arity 0.
 */
public final class ValueViewLookup extends Lambda implements ThunkFunction {
        public final View $itemView;

        public ValueViewLookup(View view) {
            super(0);
            this.$itemView = view;
        }

        @Override
        public Object invoke() {
            return (TextView) this.$itemView.findViewById(ViewIds.card_value);
        }
    }
