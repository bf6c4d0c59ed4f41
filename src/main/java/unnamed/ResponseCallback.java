package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ResponseCallback implements ApiCallback<ApiResult> {
    public final Function2<Boolean, ApiResult, NoResult> callback;

    public ResponseCallback(Function2<? super Boolean, ? super ApiResult, NoResult> callback) {
        this.callback = (Function2<Boolean, ApiResult, NoResult>) callback;
    }

    @Override
    public void onResponse(ApiCall<ApiResult> call, ApiResponse<ApiResult> response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        // A successful response with a null body invokes no callback at all, so the caller never
        // hears back.
        if (response.isSuccessful()) {
            ApiResult body = response.body;
            if (body != null) {
                this.callback.invoke(Boolean.TRUE, body);
                return;
            }
            return;
        }
        // A non-success status reports false with no body, the same as a transport failure.
        this.callback.invoke(Boolean.FALSE, null);
    }

    @Override
    public void onFailure(ApiCall<ApiResult> call, Throwable th) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(th, "t");
        this.callback.invoke(Boolean.FALSE, null);
    }
}
