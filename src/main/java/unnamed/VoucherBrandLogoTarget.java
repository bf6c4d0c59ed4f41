package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts the loaded brand logo at the start of the row's brand name in VoucherViewHolder; when the
 * load is cleared, the placeholder takes its place.
 */
public final class VoucherBrandLogoTarget extends CustomTarget<Drawable> {
    private final VoucherViewHolder holder;

    public VoucherBrandLogoTarget(VoucherViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        show(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        show(placeholder);
    }

    private void show(Drawable logo) {
        ((TextView) holder.voucherBrand$delegate.getValue())
                .setCompoundDrawablesRelativeWithIntrinsicBounds(logo, null, null, null);
    }
}
