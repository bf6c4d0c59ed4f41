/*
 * Glide target for a search voucher row's logo: the placeholder shows both when a load starts and
 * when it is cleared, and the loaded drawable replaces it when ready.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Puts a loaded brand image into a search voucher row's brand logo, and the placeholder while it loads. */
public final class VoucherImageListener extends CustomTarget<Drawable> {
    public final SearchVoucherViewHolder holder;

    public VoucherImageListener(SearchVoucherViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        ImageView logo = holder.getBrandLogoView();
        // The holder may give no logo view; the image is then dropped.
        if (logo != null) {
            logo.setImageDrawable(resource);
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // Reuses the clear path, so start and clear show the same placeholder.
        onLoadCleared(placeholder);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        ImageView logo = holder.getBrandLogoView();
        if (logo != null) {
            logo.setImageDrawable(placeholder);
        }
    }
}
