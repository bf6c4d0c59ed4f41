/*
 * A Glide target that loads a bitmap at its original size and stores it in the detail voucher
 * activity's placeholderBitmap holder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapTarget extends CustomTarget {
    public final DetailVoucherActivity activity;

    public BitmapTarget(DetailVoucherActivity detailVoucherActivity) {
        // Integer.MIN_VALUE for both sides is Glide's Target.SIZE_ORIGINAL, so the bitmap is not
        // scaled to any view.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.activity = detailVoucherActivity;
    }

    /**
     * Clearing the load leaves whatever value was last set untouched.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        // The cast relies on the request having been made for a Bitmap.
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        // The loaded bitmap is handed to placeholderBitmap.setValue as it arrives.
        this.activity.getPlaceholderBitmap().setValue(bitmap);
    }
}
