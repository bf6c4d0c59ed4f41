/*
 * Fetches a paged brand list from the backend. The constructor builds a Retrofit implementation of
 * BrandServices from the context's client. getBrandList then packs its arguments into a request
 * body and awaits the service call as a coroutine.
 */
package unnamed;

import android.content.Context;

import com.brisarix.mypoint.entity.Result;
import com.brisarix.mypoint.entity.ResultKt;
import com.brisarix.mypoint.network.request.body.GetBrandListBody;
import com.brisarix.mypoint.network.request.response.HotBrandListResponse;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class BrandRepository {

    public final BrandServices brandService;

    public BrandRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Retrofit generates the service implementation here, and the check guards the Kotlin
        // non-null type before the cast.
        Object service = ApiClient.getClient(context).create(BrandServices.class);
        Intrinsics.checkNotNullExpressionValue(service, "ApiClient.getClient(context).create(BrandServices::class.java)");
        this.brandService = (BrandServices) service;
    }

    public final Object getBrandList(String query, int page, int pageSize,
                                     Continuation<? super Result<HotBrandListResponse>> continuation) {
        // Page and page size go into the body as decimal strings, so page 2 with size 20 becomes
        // "2" and "20".
        GetBrandListBody getBrandListBody = new GetBrandListBody(query, String.valueOf(page), String.valueOf(pageSize));
        // Suspends until the call finishes and wraps the response in a Result.
        return ResultKt.awaitResult(brandService.getHotBrandList(getBrandListBody), (Continuation) continuation);
    }
}
