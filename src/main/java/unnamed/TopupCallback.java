package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands the answer of a top-up order to the listener: (true, body) on success, (false, null) otherwise. */
public final class TopupCallback implements Callback<TopupRedeemResponse> {
    public final TopupResultListener listener;

    public TopupCallback(TopupResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<TopupRedeemResponse> call, Response<TopupRedeemResponse> response) {
        if (response.isSuccessful()) {
            this.listener.invoke(Boolean.TRUE, response.body());
        } else {
            this.listener.invoke(Boolean.FALSE, null);
        }
    }

    @Override
    public void onFailure(Call<TopupRedeemResponse> call, Throwable t) {
        this.listener.invoke(Boolean.FALSE, null);
    }
}
