/*
 * Shows one phone-card voucher, received as a MixedProduct parcel in the launching intent, and
 * lets the user copy its code, mark it used and open a top-up sheet. onCreate fills the views from
 * the product field, which every handler reads again later. When the product has no code, onCreate
 * asks the shared VoucherViewModel for the detail. The myProductDetail observer then writes the
 * code into the code view, and onUseClick and onCopyClick read it from there. Checkbox changes
 * send used or not-used requests, and a "success" status is rebroadcast as PHONE_CARD_USED.
 */
package com.brisarix.mypoint.modules.voucher.carrier;

import android.content.Context;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.bumptech.glide.Glide;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.MixedProduct;
import com.brisarix.mypoint.entity.Prices;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.SingleMixedProductData;
import com.brisarix.mypoint.network.request.response.BaseResponse;
import com.brisarix.mypoint.network.request.response.GetMixedProductDetailResponse;

import java.util.List;

import com.brisarix.mypoint.entity.Result;
import com.brisarix.mypoint.entity.ResultKt;
import com.brisarix.mypoint.network.request.response.ActionResponse;
import unnamed.PhoneTopUpBottomSheet;
import unnamed.ViewIds;
import unnamed.VoucherViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;

public final class DetailCardActivity extends BaseActivity {
    /**
     * Null when the intent carries no MIXED_PRODUCT_EXTRA; each handler checks it before use.
     */
    public MixedProduct product;
    public final Lazy viewModelLazy;

    public DetailCardActivity() {
        super();
        // View model scoped to this activity
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // The model comes from this activity's ViewModelStore with its default factory, resolved
        // on the first getViewModel() call, so both observers and all requests share one instance.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VoucherViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
    }

    /**
     * The code comes from the product first and falls back to the text shown in the code view.
     * Example: codeSecret "" with "1234" on screen passes "1234". The sheet opens only when the
     * product, the code and the brand name are all non-null; otherwise the click does nothing.
     */
    public static final void onUseClick(DetailCardActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MixedProduct current = activity.product;
        PhoneTopUpBottomSheet sheet = null;
        if (current != null) {
            String codeSecret = current.getCodeSecret();
            CharSequence shownCode = ((TextView) activity.findViewById(ViewIds.tvCardCode)).getText();
            if (TextUtils.isEmpty(codeSecret) && !TextUtils.isEmpty(shownCode)) {
                codeSecret = shownCode.toString();
            }
            if (codeSecret != null) {
                MixedProduct brandSource = activity.product;
                Brand brand;
                if (brandSource == null) {
                    brand = null;
                } else {
                    brand = brandSource.getBrand();
                }
                if (brand != null) {
                    String brandName = brand.getBrandName();
                    if (brandName != null) {
                        sheet = PhoneTopUpBottomSheet.newInstance(codeSecret, brandName);
                    }
                }
            }
        }
        if (sheet != null) {
            sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
        }
    }

    /**
     * Checked sends a mark-used request and unchecked a mark-not-used request. Either needs the
     * product, its voucher item id, account data and an access token; if any is missing no request
     * goes out. The use button is still disabled while checked and enabled otherwise.
     */
    public static final void onCheckedChange(DetailCardActivity activity, CompoundButton button, boolean checked) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (checked) {
            MixedProduct current = activity.product;
            if (current != null) {
                String voucherItemId = current.getVoucherItemId();
                if (voucherItemId != null) {
                    AccountData data = activity.getSessionManager().getAccountData();
                    if (data != null) {
                        String accessToken = data.getAccessToken();
                        if (accessToken != null) {
                            activity.getViewModel().myVoucherMarkAsUsed(accessToken, voucherItemId);
                        }
                    }
                }
            }
        } else {
            MixedProduct current = activity.product;
            if (current != null) {
                String voucherItemId = current.getVoucherItemId();
                if (voucherItemId != null) {
                    AccountData data = activity.getSessionManager().getAccountData();
                    if (data != null) {
                        String accessToken = data.getAccessToken();
                        if (accessToken != null) {
                            activity.getViewModel().myVoucherMarkAsNotUsedYet(accessToken, voucherItemId);
                        }
                    }
                }
            }
        }
        ((Button) activity.findViewById(ViewIds.btnUse)).setEnabled(!checked);
    }

    /**
     * Copies the displayed code rather than the product field, so a code loaded by onCardDetail is
     * copied too. The toast appears even when no clipboard service is returned and nothing is
     * copied.
     */
    public static final void onCopyClick(DetailCardActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ClipboardManager systemService = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("Copied!", ((TextView) activity.findViewById(ViewIds.tvCardCode)).getText());
        if (systemService != null) {
            systemService.setPrimaryClip(data);
        }
        Toast.makeText(activity, activity.getString(R.string.copy_card_code), Toast.LENGTH_LONG).show();
    }

    /**
     * Reacts to mark-used and mark-not-used replies alike. Only a response whose status equals
     * "success" sends the PHONE_CARD_USED broadcast; a null result or any other status does
     * nothing.
     */
    public static final void onUseStateResult(DetailCardActivity activity, Result result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (result != null) {
            BaseResponse response = (ActionResponse) ResultKt.getOrNull(result);
            if (response != null && Intrinsics.areEqual(response.getStatus(), "success")) {
                activity.sendBroadcast(new Intent("PHONE_CARD_USED"));
            }
        }
    }

    /**
     * Fails at the checkNotNull call on a null result. Only the code view is updated; the product
     * field keeps its empty code, which is why onUseClick falls back to the view text.
     */
    public static final void onCardDetail(DetailCardActivity activity, Result result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        GetMixedProductDetailResponse response = (GetMixedProductDetailResponse) ResultKt.getOrNull(result);
        SingleMixedProductData data;
        if (response == null) {
            data = null;
        } else {
            data = response.getData();
        }
        if (data != null) {
            MixedProduct item = data.getItem();
            if (item != null) {
                ((TextView) activity.findViewById(ViewIds.tvCardCode)).setText(item.getCodeSecret());
            }
        }
    }

    /**
     * Triggers creation of the view model on first call; later calls return the same instance.
     */
    public final VoucherViewModel getViewModel() {
        return (VoucherViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_detail_card);
        // Every read of product below guards against null, so a missing extra leaves blank views
        // rather than failing.
        this.product = (MixedProduct) getIntent().getParcelableExtra("MIXED_PRODUCT_EXTRA");
        String string = getString(R.string.card_phone);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.card_phone)");
        setTitleText(string);
        TextView priceView = (TextView) findViewById(ViewIds.tvPrice);
        MixedProduct priceSource = this.product;
        String accessToken = null;
        List<Prices> list;
        if (priceSource == null) {
            list = null;
        } else {
            list = priceSource.getPrices();
        }
        Prices prices;
        String displayPrice;
        // With no product, no price list, or an empty one, String.valueOf puts the text
        // "null" in the price view.
        if (list != null && (prices = CollectionsKt.firstOrNull(list)) != null) {
            displayPrice = prices.getDisplayPrice();
        } else {
            displayPrice = null;
        }
        // Example: prices [Prices(displayPrice = "50.000")] shows "50.000"; only the first price
        // is used.
        priceView.setText(String.valueOf(displayPrice));
        TextView typeView = (TextView) findViewById(ViewIds.tvTypeCard);
        MixedProduct brandSource = this.product;
        Brand brand;
        String brandName;
        if (brandSource != null && (brand = brandSource.getBrand()) != null) {
            brandName = brand.getBrandName();
        } else {
            brandName = null;
        }
        // A null brand name leaves the type view empty.
        typeView.setText(brandName);
        TextView codeView = (TextView) findViewById(ViewIds.tvCardCode);
        MixedProduct codeSource = this.product;
        codeView.setText(codeSource == null ? null : codeSource.getCodeSecret());
        TextView serialView = (TextView) findViewById(ViewIds.tvCardSerial);
        MixedProduct serialSource = this.product;
        serialView.setText(serialSource == null ? null : serialSource.getSerial());
        CheckBox checkBox = (AppCompatCheckBox) findViewById(ViewIds.checkbox);
        MixedProduct checkedSource = this.product;
        // A null product or isUsed() false both leave the box unchecked. The block below repeats
        // this and also sets the use button. These calls come before the listener is attached
        // further down, so they send no request.
        checkBox.setChecked(Intrinsics.areEqual(checkedSource == null ? null : Boolean.valueOf(checkedSource.isUsed()), Boolean.TRUE));
        MixedProduct usedSource = this.product;
        if (Intrinsics.areEqual(usedSource == null ? null : Boolean.valueOf(usedSource.isUsed()), Boolean.TRUE)) {
            ((AppCompatCheckBox) findViewById(ViewIds.checkbox)).setChecked(true);
            ((Button) findViewById(ViewIds.btnUse)).setEnabled(false);
        } else {
            ((AppCompatCheckBox) findViewById(ViewIds.checkbox)).setChecked(false);
            ((Button) findViewById(ViewIds.btnUse)).setEnabled(true);
        }
        com.bumptech.glide.RequestManager requestManager = Glide.with(this);
        MixedProduct logoSource = this.product;
        Brand logoBrand;
        String logo;
        if (logoSource != null && (logoBrand = logoSource.getBrand()) != null) {
            logo = logoBrand.getLogo();
        } else {
            logo = null;
        }
        requestManager.load(logo).transform(new CenterCrop()).into((ImageView) findViewById(ViewIds.imvLogo));
        MixedProduct secretSource = this.product;
        // Load the card code from the server when it is not known yet
        if (TextUtils.isEmpty(secretSource == null ? null : secretSource.getCodeSecret())) {
            MixedProduct detailSource = this.product;
            if (detailSource != null) {
                String voucherItemId = detailSource.getVoucherItemId();
                if (voucherItemId != null) {
                    VoucherViewModel viewModel = getViewModel();
                    AccountData data = getSessionManager().getAccountData();
                    if (data != null) {
                        accessToken = data.getAccessToken();
                    }
                    if (accessToken != null) {
                        viewModel.getMyProductDetail(accessToken, voucherItemId);
                    }
                }
            }
        }
        ((AppCompatCheckBox) findViewById(ViewIds.checkbox))
                .setOnCheckedChangeListener((button, checked) -> onCheckedChange(this, button, checked));
        ((ImageButton) findViewById(ViewIds.btnCopy)).setOnClickListener(view -> onCopyClick(this, view));
        ((Button) findViewById(ViewIds.btnUse)).setOnClickListener(view -> onUseClick(this, view));
        // LiveData hands its latest value to an observer once the activity is started. A reply
        // that arrives before this observer is registered is therefore still delivered to it.
        getViewModel().myVoucherStatus.observe(this, result -> onUseStateResult(this, result));
        getViewModel().myProductDetail.observe(this, result -> onCardDetail(this, result));
    }
}
