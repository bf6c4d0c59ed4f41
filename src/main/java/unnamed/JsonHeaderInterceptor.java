package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every request leaves with Accept and Content-Type set to application/json.
 */
public final class JsonHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.f(chain, "chain");
        Request request = chain.request();
        if (request == null) {
            throw null;
        }
        // Request is immutable, so headers are added on a copy built from it.
        Request.Builder builder = new Request.Builder(request);
        Intrinsics.f("Accept", "name");
        Intrinsics.f("application/json", "value");
        builder.headers.a("Accept", "application/json");
        Intrinsics.f("Content-Type", "name");
        Intrinsics.f("application/json", "value");
        builder.headers.a("Content-Type", "application/json");
        return chain.proceed(builder.build());
    }
}
