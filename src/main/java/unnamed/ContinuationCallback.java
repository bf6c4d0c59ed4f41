package unnamed;

/**
 * Resumes the continuation once per call: a successful response gives its body, a failure or
 * unsuccessful response gives an error.
 */
public final class ContinuationCallback implements Callback2 {
    public final lr4 continuation;

    public ContinuationCallback(lr4 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.f(call, "call");
        Intrinsics.f(t, "t");
        continuation.resumeWith(j12.u(t));
    }

    @Override
    public void onResponse(Call call, Response2 response) {
        Intrinsics.f(call, "call");
        Intrinsics.f(response, "response");
        if (response.isSuccessful()) {
            continuation.resumeWith(response.body);
        } else {
            // An unsuccessful response becomes an HttpException, not a null body.
            continuation.resumeWith(j12.u(new HttpException(response)));
        }
    }
}
