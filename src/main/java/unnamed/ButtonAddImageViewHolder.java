package unnamed;

import android.view.View;

import com.brisarix.mypoint.entity.ButtonAddImage;

public final class ButtonAddImageViewHolder extends BaseViewHolder {
    public final ThunkFunction<Unit> onButtonClick;

    public ButtonAddImageViewHolder(View view, ThunkFunction<Unit> onButtonClick) {
        super(view);
        Intrinsics.e(view, "itemView");
        Intrinsics.e(onButtonClick, "onButtonClick");
        this.onButtonClick = onButtonClick;
    }

    public static final void onButtonClicked(ButtonAddImageViewHolder buttonAddImageViewHolder, View view) {
        Intrinsics.e(buttonAddImageViewHolder, "");
        buttonAddImageViewHolder.onButtonClick.invoke();
    }

    @Override
    public void bind(Object obj) {
        Intrinsics.e((ButtonAddImage) obj, "item");
        this.itemView.setOnClickListener(clicked -> onButtonClicked(this, clicked));
    }
}
