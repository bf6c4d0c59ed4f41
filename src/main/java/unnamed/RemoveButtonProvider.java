package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import kotlin.jvm.internal.Lambda;

/**
 * Finds the remove button of a category chip.
 */
public final class RemoveButtonProvider extends Lambda implements ThunkFunction {
    @Override
    public Object invoke() {
        // Looks the view up on every call; the lazy wrapper in the view holder limits it to once.
        return (AppCompatImageButton) this.itemView.findViewById(ViewIds.btn_remove_chip);
    }

    public RemoveButtonProvider(View $receiver) {
        super(0);
        this.itemView = $receiver;
    }

    /**
     * The item view of category.
     */
    public final View itemView;
}
