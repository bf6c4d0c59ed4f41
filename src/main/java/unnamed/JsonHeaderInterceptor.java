/*
 * OkHttp interceptor that copies each outgoing request and adds JSON Accept and Content-Type
 * headers before passing it down the chain. The response from the rest of the chain is returned
 * unchanged.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class JsonHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Request request = chain.request();
        // A null request ends the call with a NullPointerException before any header is added.
        if (request == null) {
            throw null;
        }
        Request.Builder builder = new Request.Builder(request);
        Intrinsics.checkParameterIsNotNull("Accept", "name");
        Intrinsics.checkParameterIsNotNull("application/json", "value");
        // addHeader appends rather than replaces, so a request that already has these headers ends
        // up carrying both values.
        builder.addHeader("Accept", "application/json");
        Intrinsics.checkParameterIsNotNull("Content-Type", "name");
        Intrinsics.checkParameterIsNotNull("application/json", "value");
        builder.addHeader("Content-Type", "application/json");
        return chain.proceed(builder.build());
    }
}
