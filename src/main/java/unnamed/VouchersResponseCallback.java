/*
 * Adapts a Retrofit callback to a two-argument function: a 2xx answer gives (true, body), while an
 * error status and a transport failure both give (false, null), so the caller cannot tell them
 * apart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands a carrier's top-up prices to the callback: (true, body) on success, (false, null) otherwise. */
public final class VouchersResponseCallback implements Callback<BrandResponse> {
    public final Function2<Boolean, BrandResponse, Unit> callback;

    public VouchersResponseCallback(Function2<? super Boolean, ? super BrandResponse, Unit> callback) {
        // The raw cast narrows the wildcard types to the field's exact types.
        this.callback = (Function2) callback;
    }

    @Override
    public void onResponse(Call<BrandResponse> call, Response<BrandResponse> response) {
        if (response.isSuccessful()) {
            this.callback.invoke(Boolean.TRUE, response.body());
        } else {
            this.callback.invoke(Boolean.FALSE, null);
        }
    }

    @Override
    public void onFailure(Call<BrandResponse> call, Throwable t) {
        this.callback.invoke(Boolean.FALSE, null);
    }
}
