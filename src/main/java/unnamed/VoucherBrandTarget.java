package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherBrandTarget extends su {
    public final VoucherViewHolder3 host;

    public VoucherBrandTarget(VoucherViewHolder3 holde) {
        super(50, 50);
        this.host = holde;
    }

    @Override
    public void c(Object resource, bv transitionFactory) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(drawable, "resource");
        ((TextView) host.voucherBrand.getValue()).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    @Override
    public void h(Drawable drawable) {
        ((TextView) host.voucherBrand.getValue()).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }
}
