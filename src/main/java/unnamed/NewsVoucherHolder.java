package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the row of a voucher linked from a brand's about page (item_news_media_voucher); a tap
 * opens the voucher, whose id is the item's content text.
 */
public final class NewsVoucherHolder extends Lambda<BaseViewHolder<Object>> implements Function2<ViewGroup, View, BaseViewHolder<Object>> {
    public static final NewsVoucherHolder INSTANCE = new NewsVoucherHolder();

    public NewsVoucherHolder() {
        super(2);
    }

    @Override
    public BaseViewHolder<Object> invoke(ViewGroup parent, View itemView) {
        return (BaseViewHolder) new NewsVoucherViewHolder(itemView, item -> {
            String voucherId = item == null ? null : item.getContentText();
            if (voucherId != null) {
                Context context = itemView.getContext();
                context.startActivity(DetailVoucherActivity.Companion.createIntent(context, voucherId,
                        "AVAILABLE_VOUCHER_TYPE", null));
            }
            return Unit.INSTANCE;
        });
    }
}
