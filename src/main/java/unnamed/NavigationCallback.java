/*
 * Handles the ranking access check's Retrofit answer by starting at most one screen from the held
 * context. The server's status string chooses between the ranking and coming-soon paths. The
 * stored account prefs choose which ranking screen opens.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.brisarix.mypoint.modules.charts.view.BangxephangActivity;
import com.brisarix.mypoint.modules.charts.view.BangxephangDetailActivity;
import com.brisarix.mypoint.modules.comingsoon.ComingSoonActivity;
import com.brisarix.mypoint.network.request.data.AccountData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The ranking program's answer to a deep link: "success" opens the ranking (its detail when the
 * member has a nickname, else the sign-up screen), "fail" the coming-soon screen. Any other answer
 * or a failed call opens nothing.
 */
public final class NavigationCallback implements Callback<RankingResponse> {
    public final Context context;

    public NavigationCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(Call<RankingResponse> call, Response<RankingResponse> response) {
        RankingResponse body = response.body();
        // An HTTP error, an empty body or a missing status returns here, so the status comparisons
        // below never see null.
        if (!response.isSuccessful() || body == null || body.getStatus() == null) {
            return;
        }
        // The match is exact and case-sensitive, so "Success" would open nothing.
        if (body.getStatus().equals("success")) {
            AccountPrefs prefs = AccountPrefs.getInstance(context);
            Intent intent;
            if (prefs.isNicknameSet()) {
                AccountData account = prefs.getAccountData();
                // The full name and nickname come from the stored account's worker site. Either
                // extra is null when the account or its worker site is missing.
                intent = new Intent(context, BangxephangDetailActivity.class)
                        .putExtra("usename", account == null || account.getWorkerSite() == null ? null : account.getWorkerSite().getFullName())
                        .putExtra("nickname", account == null || account.getWorkerSite() == null ? null : account.getWorkerSite().getNickname());
            } else {
                intent = new Intent(context, BangxephangActivity.class);
            }
            context.startActivity(intent);
        } else if (body.getStatus().equals("fail")) {
            context.startActivity(new Intent(context, ComingSoonActivity.class));
        }
    }

    @Override
    public void onFailure(Call<RankingResponse> call, Throwable t) {
        // A network failure is only printed, and no screen is started.
        t.printStackTrace();
    }
}
