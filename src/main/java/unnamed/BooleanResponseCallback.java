/*
 * Adapts a Retrofit callback for a product response into a two-argument function. The boolean
 * reports success, and the second argument carries the response body, or null whenever the call
 * did not succeed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import retrofit2.Response;
import retrofit2.Call;

public final class BooleanResponseCallback implements retrofit2.Callback<ProductResponse> {

    public final Function2<Boolean, ProductResponse, Unit> callback;

    public BooleanResponseCallback(Function2<? super Boolean, ? super ProductResponse, Unit> callback) {
        this.callback = (Function2)callback;
    }

    @Override
    public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // isSuccessful covers HTTP status codes 200 to 299; any other status, such as 404, is
        // reported as false with no body even though a response arrived.
        if (response.isSuccessful()) {
            this.callback.invoke(Boolean.TRUE, response.body());
        } else {
            this.callback.invoke(Boolean.FALSE, null);
        }
    }

    @Override
    public void onFailure(Call<ProductResponse> call, Throwable t) {
        // Network or conversion failures end the same way as an unsuccessful status, so the
        // callback cannot tell the two apart.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.callback.invoke(Boolean.FALSE, null);
    }
}
