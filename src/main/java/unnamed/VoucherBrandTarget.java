/*
 * A Glide target that asks for a 50 by 50 image and shows it as the start compound drawable of the
 * host holder's voucherBrand text view. The view is fetched through voucherBrand.getValue() on
 * each callback, and the top, end and bottom drawables are set to null every time.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherBrandTarget extends CustomTarget<Drawable> {
    public final VoucherViewHolder3 host;

    public VoucherBrandTarget(VoucherViewHolder3 holde) {
        // Requests a 50 x 50 resource size, in pixels, from Glide.
        super(50, 50);
        this.host = holde;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transitionFactory) {
        Drawable drawable = resource;
        Intrinsics.checkNotNullParameter(drawable, "resource");
        ((TextView) host.voucherBrand.getValue()).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        ((TextView) host.voucherBrand.getValue()).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }
}
