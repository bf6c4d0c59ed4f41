/*
 * Feeds a RecyclerView with Store rows. onCreateViewHolder inflates voucher_apply_store_item, and
 * onBindViewHolder takes the store at the position and binds it together with the single shared
 * storeLogo bitmap. setStoreList must run before the list is shown, and storeLogo must be set
 * before any bind. Otherwise getItemCount and onBindViewHolder throw through
 * Intrinsics.throwUninitializedPropertyAccessException. Each row shows the name and address, the
 * distance when showDistance is true, and the logo loaded through Glide.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Store;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreadapterViewholder> {
    /**
     * Every row gets this same bitmap; there is no logo per store.
     */
    public Bitmap storeLogo;
    /**
     * When this is false, bind never touches the distance view, so a recycled row keeps whatever
     * text it had before.
     */
    public boolean showDistance;
    /**
     * Stays null until setStoreList runs. It holds a reference to the caller's list, not a copy.
     */
    public ArrayList<Store> storeList;

    public final class StoreadapterViewholder extends RecyclerView.ViewHolder {

        public final void bind(Store store, Bitmap bitmap) {
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(bitmap, "logo");
            ((TextView) this.itemView.findViewById(ViewIds.tvStoreName)).setText(store.getName());
            if (StoreAdapter.this.showDistance) {
                ((TextView) this.itemView.findViewById(ViewIds.storeLocationImage)).setText(store.getDisplayDistance());
            }
            ((TextView) this.itemView.findViewById(ViewIds.tvStoreAddress)).setText(store.getAddress());
            // Use the bitmap itself as the request model
            Context context = this.itemView.getContext();
            // Center-crop runs before the corners are rounded, so the 8 dp corners are cut on the
            // cropped image. Disk caching is set to ALL, and ic_voucher_default shows until the
            // result is ready.
            Glide.with(this.itemView).asBitmap().load(bitmap)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .transform(new CenterCrop(), new RoundedCorners(AppConstants.Companion.dpToPx(8, context)))
                    .placeholder(R.drawable.ic_voucher_default)
                    .into((ImageView) this.itemView.findViewById(ViewIds.imvStoreLogo));
        }

        public StoreadapterViewholder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    @Override
    public void onBindViewHolder(StoreadapterViewholder storeadapterViewholder, int position) {
        Intrinsics.checkNotNullParameter(storeadapterViewholder, "holder");
        // Throws before indexing if setStoreList was never called; the error message names the
        // list listApplyStore.
        ArrayList<Store> storeList = this.storeList;
        if (storeList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listApplyStore");
            throw null;
        }
        Object obj = storeList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "listApplyStore[position]");
        Store store = (Store) obj;
        // A missing logo fails the bind just like a missing list does.
        Bitmap bitmap = this.storeLogo;
        if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storeLogo");
            throw null;
        }
        storeadapterViewholder.bind(store, bitmap);
    }

    @Override
    public int getItemCount() {
        ArrayList<Store> arrayList = this.storeList;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listApplyStore");
            throw null;
        }
        return arrayList.size();
    }

    /**
     * Only replaces the reference; no adapter notify call is made here.
     */
    public final void setStoreList(ArrayList<Store> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.storeList = arrayList;
    }

    @Override
    public StoreadapterViewholder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for its layout parameters.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.voucher_apply_store_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(\n                R.layout.voucher_apply_store_item,\n                parent,\n                false\n            )");
        return new StoreadapterViewholder(inflate);
    }
}
