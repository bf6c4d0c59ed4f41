/*
 * Posts a plan redemption request built from the stored access token and the plan name, then
 * reports the answer on screen. send builds the JSON, wraps it as an application/json body and
 * enqueues it. Retrofit then calls back with either a response or a failure, and the callback
 * shows a dialog or a toast.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.response.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the member's chosen mobile plan to the server, which takes the plan's points from the
 * balance. Once the server accepts it, the success dialog names the plan; a refusal shows the
 * server's message.
 */
public final class PlanRequestSender {
    private final FragmentActivity activity;

    public PlanRequestSender(FragmentActivity activity) {
        this.activity = activity;
    }

    public void send(String planName) {
        AccountData accountData = AccountPrefs.getInstance(activity).getAccountData();
        JSONObject json = new JSONObject();
        try {
            // With no stored account the token is null; JSONObject.put with a null value removes
            // the key, so the body then carries no access_token.
            json.put("access_token", accountData == null ? null : accountData.getAccessToken());
            json.put("plan_name", planName);
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked and send needs no throws
            // clause.
            throw new IllegalStateException(e);
        }
        RequestBody body = RequestBody.Companion.create(MediaType.Companion.get("application/json"), json.toString());
        // A new client and service are made on each send.
        MypointApiService service = ApiClient.getClient(activity).create(MypointApiService.class);
        service.redeemMobilePlan(body).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse answer = response.body();
                // Success means error number "0" only; for example "1" with a message shows that
                // message as a toast instead.
                if (answer != null && "0".equals(answer.getError_number())) {
                    new ExchangeSuccessDialog(activity).showSuccessMessage(planName);
                } else if (answer != null) {
                    Toast.makeText(activity, answer.getError_message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // onFailure covers network errors and failures to convert the response; the toast
                // shows the throwable's message.
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
