/*
 * Binds one Store into a list row. The constructor looks up the icon, name, address and phone
 * views once, and bind fills them for each item. Tapping the name, address or icon hands the store
 * to the onStoreClick callback given at construction, and tapping a shown phone number dials it.
 * An empty address or phone hides its view. The icon loads the brand logo through Glide with a
 * placeholder, a center crop and rounded corners.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.Store;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StoreViewHolder extends BaseViewHolder<Object> {
    public final Function1<Store, Unit> onStoreClick;
    public final ImageView storeIcon;
    public final TextView storeName;
    public final TextView storeAddress;
    public final TextView storePhone;

    public StoreViewHolder(View view, Function1<? super Store, Unit> onStoreClick) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(onStoreClick, "onStoreClick");
        // The cast only narrows the generic type; the same function object is kept and is invoked
        // with the bound Store.
        this.onStoreClick = (Function1<Store, Unit>) onStoreClick;

        // Each lookup is checked for null, so a layout missing one of these ids fails as soon as
        // the holder is created, not later at bind time.
        View findViewById = view.findViewById(R.id.iv_store_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_store_icon)");
        this.storeIcon = (ImageView) findViewById;

        View findViewById2 = view.findViewById(R.id.tv_store_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_store_name)");
        this.storeName = (TextView) findViewById2;

        View findViewById3 = view.findViewById(R.id.tv_store_address);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_store_address)");
        this.storeAddress = (TextView) findViewById3;

        View findViewById4 = view.findViewById(R.id.tv_store_phone);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tv_store_phone)");
        this.storePhone = (TextView) findViewById4;
    }

    @Override
    public void bind(Object obj) {
        // The cast throws ClassCastException if anything but a Store is bound.
        Store item = (Store) obj;
        Intrinsics.checkNotNullParameter(item, "item");

        // The listeners are set again on every bind, so a recycled row acts on the item bound
        // last.
        storeName.setOnClickListener(v -> onNameClicked(this, item, v));
        storeAddress.setOnClickListener(v -> onAddressClicked(this, item, v));
        storeIcon.setOnClickListener(v -> onIconClicked(this, item, v));
        storeName.setText(item.getName());

        String address = item.getAddress();
        // Null and empty strings both count as missing, and GONE collapses the view so it takes no
        // space.
        if (address != null && address.length() != 0) {
            storeAddress.setText(item.getAddress());
            storeAddress.setVisibility(View.VISIBLE);
        } else {
            storeAddress.setVisibility(View.GONE);
        }

        String phone = item.getPhone();
        if (phone != null && phone.length() != 0) {
            storePhone.setText(item.getPhone());
            storePhone.setVisibility(View.VISIBLE);
            storePhone.setOnClickListener(v -> dialPhone(item, this, v));
        } else {
            storePhone.setVisibility(View.GONE);
        }

        RequestManager requestManager = Glide.with(storeIcon);
        String brandLogo;

        Brand brand = item.getBrand();
        // A store without a brand passes null to Glide as the image to load.
        brandLogo = brand != null ? brand.getBrandLogo() : null;

        BaseRequestOptions options = (RequestBuilder) requestManager.load(brandLogo).placeholder(R.drawable.default_voucher);

        // transform applies CenterCrop first and RoundedCorners second, so the corners are cut on
        // the already cropped image.
        Transformation transformation1 = new CenterCrop();

        int radius = AppConstants.Companion.dpToPx(8, itemView.getContext());
        Transformation transformation2 = new RoundedCorners(radius);

        ((RequestBuilder) options.transform(transformation1, transformation2)).into(storeIcon);
    }

    /**
     * These static handlers take the holder and the item captured at bind time; the name, address
     * and icon handlers all end in the same onStoreClick call.
     */
    public static final void onNameClicked(StoreViewHolder storeViewHolder, Store store, View view) {
        Intrinsics.checkNotNullParameter(storeViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(store, "$item");
        storeViewHolder.onStoreClick.invoke(store);
    }

    public static final void onAddressClicked(StoreViewHolder storeViewHolder, Store store, View view) {
        Intrinsics.checkNotNullParameter(storeViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(store, "$item");
        storeViewHolder.onStoreClick.invoke(store);
    }

    public static final void onIconClicked(StoreViewHolder storeViewHolder, Store store, View view) {
        Intrinsics.checkNotNullParameter(storeViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(store, "$item");
        storeViewHolder.onStoreClick.invoke(store);
    }

    public static final void dialPhone(Store store, StoreViewHolder storeViewHolder, View view) {
        Intrinsics.checkNotNullParameter(store, "$item");
        Intrinsics.checkNotNullParameter(storeViewHolder, "this$0");
        // Reads the phone again from the captured Store when it is clicked, and dials it with this
        // row's context.
        AppConstants.Companion.dial(store.getPhone(), storeViewHolder.itemView.getContext());
    }
}
