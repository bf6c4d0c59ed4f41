/*
 * View holder for an add-image entry. Binding attaches a click listener to the whole row, and that
 * listener runs the callback given at construction. The bound item is only checked, never read.
 */
package unnamed;

import android.view.View;

import com.brisarix.mypoint.entity.ButtonAddImage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ButtonAddImageViewHolder extends BaseViewHolder {
    public final ThunkFunction<Unit> onButtonClick;

    public ButtonAddImageViewHolder(View view, ThunkFunction<Unit> onButtonClick) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        this.onButtonClick = onButtonClick;
    }

    /**
     * Static target of the click lambda. It ignores the clicked view and only invokes the stored
     * callback.
     */
    public static final void onButtonClicked(ButtonAddImageViewHolder buttonAddImageViewHolder, View view) {
        Intrinsics.checkNotNullParameter(buttonAddImageViewHolder, "");
        buttonAddImageViewHolder.onButtonClick.invoke();
    }

    @Override
    public void bind(Object obj) {
        // The cast throws ClassCastException for any item that is not a ButtonAddImage. Each bind
        // attaches a fresh listener, which replaces the one from the row's previous use.
        Intrinsics.checkNotNullParameter((ButtonAddImage) obj, "item");
        this.itemView.setOnClickListener(clicked -> onButtonClicked(this, clicked));
    }
}
