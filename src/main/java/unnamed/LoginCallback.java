/*
 * Retrofit callback for the login call that forwards the outcome to the view model's
 * loginListener: a success passes on the full name and nickname that were sent, a non-success
 * reply sends a fixed Vietnamese error text, and a transport failure sends the exception message.
 */
package unnamed;

import com.brisarix.mypoint.entity.BangxephangResponse;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<BangxephangResponse> {
    public final BangxephangViewModel listener;
    public final String fullname;
    public final String nickname;

    public LoginCallback(BangxephangViewModel listener, String fullname, String nickname) {
        this.listener = listener;
        this.fullname = fullname;
        this.nickname = nickname;
    }

    @Override
    public void onResponse(Call<BangxephangResponse> call, Response<BangxephangResponse> response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        // isSuccessful is true for HTTP codes 200 to 299; the response body is not read on either
        // path.
        if (response.isSuccessful()) {
            BangxephangViewModel.Callback callback = this.listener.loginListener;
            if (callback != null) {
                callback.onLoginSuccess(this.fullname, this.nickname);
            }
            return;
        }
        this.listener.loginListener.onError("Đăng nhập không thành công");
    }

    @Override
    public void onFailure(Call<BangxephangResponse> call, Throwable t) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(t, "t");
        // String.valueOf turns a null exception message into the text "null".
        this.listener.loginListener.onError(String.valueOf(t.getMessage()));
    }
}
