/*
 * Coroutine body that sends a login request: it builds a JSON object from the access token, full
 * name and nickname, wraps it as an application/json request body, and enqueues the
 * loginBangxephang call on the Retrofit service obtained from ApiClient. The reply arrives later
 * on a LoginCallback, which reports back to the view model; invokeSuspend itself returns at once
 * without suspending.
 */
package unnamed;

import android.content.Context;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.brisarix.mypoint.modules.charts.viewmodel.BangxephangViewModel$loginBangxephang$1", f = "BangxephangViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoginBangxephangCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final BangxephangViewModel listener;
    public final String nickname;
    public final String accessToken;
    public final String fullname;

    // Arity 2 matches Function2; the continuation is the completion that the coroutine machinery
    // resumes when the body finishes.
    public LoginBangxephangCoroutine(String accessToken, String fullname, String nickname, Context context, BangxephangViewModel listener, Continuation<? super LoginBangxephangCoroutine> continuation) {
        super(2, (Continuation) continuation);

        this.accessToken = accessToken;
        this.fullname = fullname;
        this.nickname = nickname;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance carrying the same captured values, because a suspend
        // lambda instance holds its own run state.
        return (Continuation<Unit>) (Continuation) new LoginBangxephangCoroutine(this.accessToken, this.fullname, this.nickname, this.context, this.listener, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoginBangxephangCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure, before any request is
        // built.
        kotlin.ResultKt.throwOnFailure(result);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", this.accessToken);
            jsonObject.put("fullname", this.fullname);
            jsonObject.put("nickname", this.nickname);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody.Companion companion = RequestBody.Companion;
        MediaType mediaType = MediaType.Companion.get("application/json");
        String jsonObj = jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(jsonObj, "jsonRequest.toString()");
        RequestBody requestBody = companion.create(mediaType, jsonObj);
        Object service = ApiClient.getClient(this.context).create(MypointApiService.class);
        Intrinsics.checkNotNullExpressionValue(service, "ApiClient.getClient(context).create(MypointApiService::class.java)");
        // The callback receives the full name and nickname so a success can be reported with them
        // without reading the response body.
        LoginCallback bangxephangListener = new LoginCallback(this.listener, this.fullname, this.nickname);
        ((MypointApiService) service).loginBangxephang(requestBody).enqueue(bangxephangListener);

        return Unit.INSTANCE;
    }
}
