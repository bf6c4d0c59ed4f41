package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;

public final class BitmapTarget extends su {
    public final DetailVoucherActivity activity;

    public BitmapTarget(DetailVoucherActivity detailVoucherActivity) {
        // Integer.MIN_VALUE for both sides requests the bitmap at its original size.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.activity = detailVoucherActivity;
    }

    @Override
    public void h(Drawable drawable) {
    }

    @Override
    public void c(Object obj, bv transition) {
        Bitmap bitmap = (Bitmap) obj;
        dp4.e(bitmap, "resource");
        // The loaded bitmap is handed to placeholderBitmap.j as it arrives.
        this.activity.placeholderBitmap.j(bitmap);
    }
}
