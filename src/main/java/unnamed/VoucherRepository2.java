/*
 * View model that loads voucher and brand data from the API and publishes it through LiveData.
 * Each fetch method checks its arguments, builds a JSON body with access_token and brand_codes,
 * sends it asynchronously through MypointApiService, and lets a local Function2 put the response
 * into a LiveData field when the success flag is true. On failure the field is left unchanged, so
 * observers keep the last successful value.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class VoucherRepository2 extends BaseViewModel {
    /**
     * Filled with the ProductResponse from a successful fetchBrands.
     */
    public MutableLiveData<ProductResponse> brands = new MutableLiveData<>();
    /**
     * Filled with the BrandResponse from a successful fetchVouchers.
     */
    public MutableLiveData<BrandResponse> vouchers = new MutableLiveData<>();
    public MutableLiveData<TopupRedeemResponse> categories = new MutableLiveData<>();

    public VoucherRepository2(Application application) {
        super(application);
    }

    /**
     * Returns before any response arrives; observe vouchers for the result.
     */
    public final void fetchVouchers(String brand_codes, String access_token, Context context) {
        Intrinsics.checkNotNullParameter(brand_codes, "brand_codes");
        Intrinsics.checkNotNullParameter(access_token, "access_token");
        Intrinsics.checkNotNullParameter(context, "context");

        // Create callback function
        final class VouchersCallback extends Lambda implements Function2 {

            @Override
            public Object invoke(Object value, Object value2) {
                boolean success = (boolean) value;
                BrandResponse vouchersResponse = (BrandResponse) value2;
                if (success) {
                    // setValue is the main-thread LiveData setter, so this callback has to be
                    // invoked on the main thread.
                    unnamed.VoucherRepository2.this.vouchers.setValue(vouchersResponse);
                }
                // Function2 must return a value; Unit stands for none.
                return Unit.INSTANCE;
            }

            public VouchersCallback() {
                super(2);
            }
        }

        VouchersCallback vouchersCallback = new VouchersCallback();

        Intrinsics.checkNotNullParameter(brand_codes, "brand_codes");
        Intrinsics.checkNotNullParameter(access_token, "access_token");
        Intrinsics.checkNotNullParameter(context, "context");
        // The callback is checked under the name onResult, which is the name that appears in the
        // exception message.
        Intrinsics.checkNotNullParameter(vouchersCallback, "onResult");

        // Inisialisasi SingletonHolder jika diperlukan
        if (SingletonHolder.instance == null) {
            SingletonHolder.instance = new SingletonHolder();
        }

        // Buat objek JSON untuk permintaan
        JSONObject jsonRequest = new JSONObject();
        // A failed put is only printed; the request still goes out with whatever fields were
        // added.
        try {
            jsonRequest.put("access_token", access_token);
            jsonRequest.put("brand_codes", brand_codes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Konversi objek JSON ke RequestBody
        RequestBody requestBody = RequestBody.Companion.create(MediaType.Companion.get("application/json"), jsonRequest.toString());

        // Buat permintaan Retrofit
        MypointApiService apiService = (MypointApiService) ApiClient.getClient(context).create(MypointApiService.class);
        // enqueue sends the call without blocking the caller; VouchersResponseCallback is
        // constructed with vouchersCallback.
        apiService.getVouchers(requestBody)
                .enqueue(new VouchersResponseCallback(vouchersCallback));
    }

    /**
     * Same flow as fetchVouchers, but calls getBrands and fills brands through
     * BooleanResponseCallback.
     */
    public final void fetchBrands(String brand_codes, String access_token, Context context) {
        Intrinsics.checkNotNullParameter(brand_codes, "brand_codes");
        Intrinsics.checkNotNullParameter(access_token, "access_token");
        Intrinsics.checkNotNullParameter(context, "context");

        // Create callback function
        final class BrandsCallback extends Lambda implements Function2 {

            @Override
            public Object invoke(Object value, Object value2) {
                boolean success = (boolean) value;
                ProductResponse brandsResponse = (ProductResponse) value2;
                if (success) {
                    // Also requires the main thread, as setValue does.
                    unnamed.VoucherRepository2.this.brands.setValue(brandsResponse);
                }
                return Unit.INSTANCE;
            }

            public BrandsCallback() {
                super(2);
            }
        }

        BrandsCallback brandsCallback = new BrandsCallback();

        Intrinsics.checkNotNullParameter(brand_codes, "brand_codes");
        Intrinsics.checkNotNullParameter(access_token, "access_token");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brandsCallback, "onResult");

        // Inisialisasi SingletonHolder jika diperlukan
        if (SingletonHolder.instance == null) {
            SingletonHolder.instance = new SingletonHolder();
        }

        // Buat objek JSON untuk permintaan
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("access_token", access_token);
            jsonRequest.put("brand_codes", brand_codes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Konversi objek JSON ke RequestBody
        RequestBody requestBody = RequestBody.Companion.create(MediaType.Companion.get("application/json"), jsonRequest.toString());

        // Buat permintaan Retrofit
        MypointApiService apiService = (MypointApiService) ApiClient.getClient(context).create(MypointApiService.class);
        // Asynchronous like getVouchers; this method returns before the response arrives.
        apiService.getBrands(requestBody)
                .enqueue(new BooleanResponseCallback(brandsCallback));
    }
}
