/*
 * Adapts a Retrofit callback for RankingResponse to a two-argument function of success flag and
 * body. Only a successful HTTP response with a non-null body yields true with the body; an
 * unsuccessful status, a null body or a transport failure each yield false with null, so the
 * function runs once for each completed call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback implements Callback<RankingResponse> {
    public final Function2<Boolean, RankingResponse, Unit> callback;

    public ResponseCallback(Function2<? super Boolean, ? super RankingResponse, Unit> callback) {
        this.callback = (Function2<Boolean, RankingResponse, Unit>) callback;
    }

    @Override
    public void onResponse(Call<RankingResponse> call, Response<RankingResponse> response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        // A successful response with a null body reports false with no body, so the caller still
        // hears back.
        if (response.isSuccessful()) {
            RankingResponse body = response.body();
            if (body != null) {
                this.callback.invoke(Boolean.TRUE, body);
                return;
            }
            this.callback.invoke(Boolean.FALSE, null);
            return;
        }
        // A status outside the 2xx range lands here; the error body is not read.
        this.callback.invoke(Boolean.FALSE, null);
    }

    @Override
    public void onFailure(Call<RankingResponse> call, Throwable th) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(th, "t");
        // The throwable is dropped, so the caller cannot tell a transport failure from an HTTP
        // error.
        this.callback.invoke(Boolean.FALSE, null);
    }
}
