/*
 * Binds a brand or store banner by casting the item to Image and loading its image with a
 * placeholder into iv_banner.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Image;

/** A banner image of a brand or store (list_item_brand_banner). */
public final class BannerViewHolder extends BaseViewHolder<Object> {
    public final ImageView banner;

    public BannerViewHolder(View itemView) {
        super(itemView);
        this.banner = itemView.findViewById(R.id.iv_banner);
    }

    @Override
    public void bind(Object item) {
        // The cast throws ClassCastException for any item that is not an Image.
        Image image = (Image) item;
        Glide.with(itemView).load(image.getImage()).placeholder(R.drawable.default_voucher).into(banner);
    }
}
