package unnamed;

public final class BooleanResponseCallback implements Callback2<ProductResponse> {

    public final BinaryFunction<Boolean, ProductResponse, Unit> callback;

    public BooleanResponseCallback(BinaryFunction<? super Boolean, ? super ProductResponse, Unit> callback) {
        this.callback = (BinaryFunction)callback;
    }

    @Override
    public void onResponse(Call<ProductResponse> call, Response2<ProductResponse> response) {
        NullChecks.checkParameterNotNull(call, "call");
        NullChecks.checkParameterNotNull(response, "response");
        // Unsuccessful responses and failures both give FALSE with a null body, so callers cannot
        // tell them apart.
        if (response.isSuccessful()) {
            this.callback.invoke(Boolean.TRUE, response.body);
        } else {
            this.callback.invoke(Boolean.FALSE, null);
        }
    }

    @Override
    public void onFailure(Call<ProductResponse> call, Throwable t) {
        NullChecks.checkParameterNotNull(call, "call");
        NullChecks.checkParameterNotNull(t, "t");
        this.callback.invoke(Boolean.FALSE, null);
    }
}
