/*
 * Shows a ranking board: onCreate wires the close, scroll and edit controls, sends the session's
 * access token as a JSON body to the ranking endpoint, and observes the view model's orderItems
 * LiveData to draw whatever response arrives. Each response hides the progress bar, writes the
 * update time and the user's own points, picks badge images from the myRank string, and fills up
 * to ten fixed rows from rank list positions 0 through 9. The static helpers step from response to
 * data to rank list to item, returning null at the first missing link instead of throwing. The top
 * nickname view is written from two places: the launching intent on every delivery, and the edit
 * screen's result.
 */
package com.brisarix.mypoint.modules.charts.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import unnamed.AppConstants;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.network.request.data.AccountData;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.ApiRepository;
import unnamed.BangxephangdetailViewmodel;
import unnamed.MypointApiService;
import unnamed.RankingCallback;
import unnamed.RankingItem;
import unnamed.RankingModel;
import unnamed.RankingResponse;
import unnamed.ResponseCallback;
import unnamed.StringUtil;
import unnamed.TextGradientHelper;
import unnamed.ViewIds;



/**
 * All screen state lives in the layout's views, the view model and the result launcher;
 * getSessionManager, inherited from BaseActivity, supplies the account whose token is sent with
 * the ranking request.
 */
public final class BangxephangDetailActivity extends BaseActivity {
    /**
     * Assigned in onCreate, so it is null before then. Because ViewModelProvider scopes it to this
     * activity, the same instance and the last value in its orderItems survive a configuration
     * change. On recreation the observer therefore receives the previous response as soon as the
     * activity starts, even while a new request is still in flight.
     */
    public BangxephangdetailViewmodel bangxephangdetailViewmodel;
    /**
     * Must be created before the activity reaches STARTED, because the Activity Result API throws
     * IllegalStateException for later registration. It is final and set in the constructor for
     * that reason. The edit button's click listener launches it.
     */
    public final ActivityResultLauncher<Intent> editLauncher;

    /**
     * The only work done here is registering the edit launcher. View lookups inside the callback
     * are safe because the callback runs only after a launched screen returns, and by then
     * setContentView has already run in onCreate.
     */
    public BangxephangDetailActivity() {
        // Runs on the main thread when the screen started by the edit button finishes. Only the
        // nickname view is touched. The username, rank and rows stay as they are until orderItems
        // delivers again.
        editLauncher = registerForActivityResult(new StartActivityForResult(), (ActivityResult result) -> {
            try {
                // Any code other than RESULT_OK, such as the cancel code sent on back navigation,
                // leaves the nickname unchanged. No other branch handles those results.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // findViewById returns null when the inflated layout has no view with this id,
                    // so the null check keeps the callback from throwing in that case.
                    TextView nicknameView = (TextView) findViewById(ViewIds.textviewNicknametop1);
                    if (nicknameView != null) {
                        Intent data = result.getData();
                        // If the returned Intent is missing, setText receives null, which TextView
                        // shows as empty text. So an OK result without data clears the nickname
                        // instead of keeping the old one. If the extra "nickname" is absent,
                        // getStringExtra also yields null, with the same effect.
                        nicknameView.setText(data == null ? null : data.getStringExtra("nickname"));
                    }
                }
            } catch (Exception e) {
                // Any failure is printed and swallowed, so a bad result leaves the screen as it
                // was instead of crashing the activity.
                e.printStackTrace();
            }
        });
    }

    /**
     * First link of the null-safe chain used by the helpers below and by the observer. A null
     * response gives null data, so callers never dereference a missing response.
     */
    private static RankingModel dataOf(RankingResponse response) {
        return response == null ? null : response.getData();
    }

    /**
     * The rank is a string, for example "7" or "99+". The rank badge chain compares it against
     * string literals, not numbers. It returns null when the response or its data is missing, and
     * a null rank matches none of those literals.
     */
    private static String myRankOf(RankingResponse response) {
        RankingModel data = dataOf(response);
        return data == null ? null : data.getMyRank();
    }

    /**
     * Indexes outside the list go to CollectionsKt.getOrNull. The row code below reads a null
     * item as "nothing at this position".
     */
    private static RankingItem itemAt(RankingResponse response, int index) {
        // Missing data or a missing rank list both end in null, the same as an out-of-range index.
        // For example, a list of three items gives null for index 5. Callers cannot tell these
        // cases apart.
        RankingModel data = dataOf(response);
        ArrayList<RankingItem> rankList = data == null ? null : data.getRankList();
        return rankList == null ? null : CollectionsKt.getOrNull(rankList, index);
    }

    /**
     * Returns the raw field. Null means either that no item exists at the index or that the item's
     * username is null; the row code treats the two alike.
     */
    private static String usernameAt(RankingResponse response, int index) {
        RankingItem item = itemAt(response, index);
        return item == null ? null : item.getUsername();
    }

    /**
     * Same null rule as usernameAt: an absent item and an item whose nickname is null both yield
     * null.
     */
    private static String nicknameAt(RankingResponse response, int index) {
        RankingItem item = itemAt(response, index);
        return item == null ? null : item.getNickname();
    }

    /**
     * The score comes back as a String. The row code passes it through String.valueOf before
     * normalize, so a null score reaches normalize as the four-character text "null".
     */
    private static String scoreAt(RankingResponse response, int index) {
        RankingItem item = itemAt(response, index);
        return item == null ? null : item.getScore();
    }

    /**
     * Order matters in this method. The layout is inflated first, then listeners are attached, the
     * request is started, the observer is registered, fonts and gradients are applied, and the
     * progress bar is shown last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseActivity's onCreate runs first, so anything it sets up is ready before
        // getSessionManager is called further down.
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this inflation; before it, each lookup would return
        // null and the unguarded casts would throw. The close button then finishes the activity.
        // The down and up buttons post fullScroll to the ScrollView's message queue, so the scroll
        // runs after pending layout and measures the content as it is then.
        setContentView(R.layout.activity_bangxephang);

        ((ImageView) findViewById(ViewIds.image_close)).setOnClickListener(v -> finish());

        ((ImageView) findViewById(ViewIds.button_down)).setOnClickListener(v ->
                ((ScrollView) findViewById(ViewIds.scrollviewScore)).post(() ->
                        ((ScrollView) findViewById(ViewIds.scrollviewScore)).fullScroll(View.FOCUS_DOWN)));

        ((ImageView) findViewById(ViewIds.imageview_up)).setOnClickListener(v ->
                ((ScrollView) findViewById(ViewIds.scrollviewScore)).post(() ->
                        ((ScrollView) findViewById(ViewIds.scrollviewScore)).fullScroll(View.FOCUS_UP)));

        ((LinearLayoutCompat) findViewById(ViewIds.llEdit)).setOnClickListener(v -> {
            // Opens BangxephangActivity in edit mode, carrying the nickname currently on screen.
            // Whatever it returns is handled by the callback registered in the constructor, not
            // here.
            Intent intent = new Intent(this, BangxephangActivity.class);
            intent.putExtra("isEdit", true);
            TextView nicknameView = (TextView) findViewById(ViewIds.textviewNicknametop1);
            // getText returns a CharSequence, so the putExtra(String, CharSequence) overload is
            // used. If the view is absent, the extra is stored as null.
            intent.putExtra("nickname", nicknameView == null ? null : nicknameView.getText());
            // The null argument means no launch options, such as transition animations, are
            // passed.
            editLauncher.launch(intent, null);
        });

        // Look up the view model in the store, creating and storing it on first use
        bangxephangdetailViewmodel = new ViewModelProvider(this).get(BangxephangdetailViewmodel.class);

        // No request is sent without an account and a non-null token. In that case the progress
        // bar stays visible, because only the observer hides it, unless the retained view model
        // already holds a response from before a configuration change.
        AccountData accountData = getSessionManager().getAccountData();
        if (accountData != null) {
            String accessToken = accountData.getAccessToken();
            if (accessToken != null) {
                // This local copy is handed to RankingCallback below. It points to the same
                // instance the observer watches, so a value the callback stores in orderItems
                // reaches the screen.
                BangxephangdetailViewmodel rankingViewmodel = bangxephangdetailViewmodel;
                // Creates the shared ApiRepository on first need and keeps the existing one
                // otherwise. This method reads nothing else from it.
                if (ApiRepository.instance == null) {
                    ApiRepository.instance = new ApiRepository();
                }
                // RankingCallback is given the view model, and ResponseCallback wraps it when the
                // call is enqueued. This onCreate only reads the response back through the
                // orderItems observer.
                RankingCallback onResult = new RankingCallback(rankingViewmodel);
                JSONObject jsonRequest = new JSONObject();
                // JSONObject.put declares JSONException, so a try is needed. If put failed, the
                // body would be the empty object "{}" and the request would still be sent.
                try {
                    jsonRequest.put("access_token", accessToken);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For a token "abc", the body sent is {"access_token":"abc"}, with content type
                // application/json.
                RequestBody.Companion requestBodyCompanion = RequestBody.Companion;
                MediaType mediaType = MediaType.Companion.get("application/json");
                RequestBody body = requestBodyCompanion.create(mediaType, jsonRequest.toString());
                // The service is built from the client returned for this context, so each
                // onCreate, including one after rotation, creates a fresh service and sends a new
                // request.
                MypointApiService apiService = ApiClient.getClient(this).create(MypointApiService.class);
                // enqueue is asynchronous: onCreate keeps running and finishes before any result
                // comes back. The result reaches the screen only through the orderItems observer
                // registered next.
                apiService.getRanking(body).enqueue(new ResponseCallback(onResult));
            }
        }

        // Tied to this activity's lifecycle, so values are delivered only while it is at least
        // STARTED, on the main thread, and the observer is removed on destroy. Each delivery
        // redraws from the whole response. Views that an earlier delivery hid or changed are not
        // reset here.
        bangxephangdetailViewmodel.orderItems.observe(this, (RankingResponse myOrderResponse) -> {
            // This is the only place the progress bar is hidden. It runs for every delivered
            // value, including an empty or null response.
            View progressBar = findViewById(ViewIds.progressBarDetail);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            // The time is written before the list check, so it updates even when the rank list is
            // empty. When data is missing, string concatenation turns the null into the text
            // "Time: null".
            TextView timeView = (TextView) findViewById(ViewIds.imageview_time);
            if (timeView != null) {
                RankingModel timeData = dataOf(myOrderResponse);
                timeView.setText("Time: " + (timeData == null ? null : timeData.getUpdateTime()));
            }

            // Recomputes the list size from the same response. Everything below runs only when the
            // list exists and holds at least one item. A missing or empty list leaves rank, points
            // and rows as inflated or as an earlier delivery left them.
            RankingModel rankingData = dataOf(myOrderResponse);
            ArrayList<RankingItem> rankList = rankingData == null ? null : rankingData.getRankList();
            Integer rankCount = rankList == null ? null : rankList.size();

            if (rankCount != null && rankCount > 0) {

                // The username and nickname of the top line come from the extras of the intent
                // that opened this screen, not from the response. The keys "usename" and
                // "nickname" must match the ones the caller used.
                if (getIntent() != null) {
                    TextView usernameTop1 = (TextView) findViewById(ViewIds.textviewUsernametop1);
                    if (usernameTop1 != null) {
                        Intent intent = getIntent();
                        usernameTop1.setText(intent == null ? null : intent.getStringExtra("usename"));
                    }
                    // This runs again on every delivery. So a nickname changed through the edit
                    // screen is replaced by the launching intent's "nickname" extra whenever
                    // orderItems delivers again, for example after a configuration change.
                    TextView nicknameTop1 = (TextView) findViewById(ViewIds.textviewNicknametop1);
                    if (nicknameTop1 != null) {
                        Intent intent = getIntent();
                        nicknameTop1.setText(intent == null ? null : intent.getStringExtra("nickname"));
                    }
                }

                // The user's own points go into textview_score_top2, while position 0 of the list
                // goes into textview_score_top1. String.valueOf is applied before normalize, so a
                // null value reaches normalize as the text "null".
                TextView myPointView = (TextView) findViewById(ViewIds.textview_score_top2);
                if (myPointView != null) {
                    RankingModel pointData = dataOf(myOrderResponse);
                    myPointView.setText(AppConstants.Companion.normalize(
                            String.valueOf(pointData == null ? null : pointData.getMyPoint())));
                }

                // Chooses the badge images from the rank string, matching case-sensitively and
                // exactly. Ranks "1" to "3" each get their own rank, armorial, title and chart
                // images. Ranks "4" to "10" share armorial ic_31 and title name_top4, and hide the
                // chart. Ranks "11" to "99" and "99+" set only the rank image and hide both
                // armorial and chart. For example, "7" shows ic_35 with ic_31 and name_top4. A
                // null rank, or text such as "100" or " 7", matches no branch, and the images stay
                // as they were.
                if (StringsKt.equals(myRankOf(myOrderResponse), "1", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.ic_25);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setImageResource(R.drawable.ic_17);
                    ((TextView) findViewById(ViewIds.textview_name_top)).setText(getResources().getString(R.string.name_top1));
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setImageResource(R.drawable.ic_19);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "2", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.ic_26);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setImageResource(R.drawable.ic_21);
                    ((TextView) findViewById(ViewIds.textview_name_top)).setText(getResources().getString(R.string.name_top2));
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setImageResource(R.drawable.ic_22);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "3", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.ic_28);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setImageResource(R.drawable.ic_23);
                    ((TextView) findViewById(ViewIds.textview_name_top)).setText(getResources().getString(R.string.name_top3));
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setImageResource(R.drawable.ic_24);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "4", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.ic_30);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setImageResource(R.drawable.ic_31);
                    ((TextView) findViewById(ViewIds.textview_name_top)).setText(getResources().getString(R.string.name_top4));
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "5", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.ic_33);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setImageResource(R.drawable.ic_31);
                    ((TextView) findViewById(ViewIds.textview_name_top)).setText(getResources().getString(R.string.name_top4));
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "6", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.ic_34);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setImageResource(R.drawable.ic_31);
                    ((TextView) findViewById(ViewIds.textview_name_top)).setText(getResources().getString(R.string.name_top4));
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "7", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.ic_35);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setImageResource(R.drawable.ic_31);
                    ((TextView) findViewById(ViewIds.textview_name_top)).setText(getResources().getString(R.string.name_top4));
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "8", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.ic_36);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setImageResource(R.drawable.ic_31);
                    ((TextView) findViewById(ViewIds.textview_name_top)).setText(getResources().getString(R.string.name_top4));
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "9", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.ic_37);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setImageResource(R.drawable.ic_31);
                    ((TextView) findViewById(ViewIds.textview_name_top)).setText(getResources().getString(R.string.name_top4));
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "10", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.ic_38);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setImageResource(R.drawable.ic_31);
                    ((TextView) findViewById(ViewIds.textview_name_top)).setText(getResources().getString(R.string.name_top4));
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "11", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.number_11);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "12", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_12);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "13", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_13);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "14", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_14);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "15", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_15);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "16", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_16);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "17", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_17);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "18", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_18);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "19", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_19);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "20", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_20);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "21", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_21);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "22", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_22);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "23", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_23);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "24", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_24);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "25", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.number_25);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "26", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.number_26);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "27", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_27);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "28", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_28);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "29", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_29);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "30", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.number_30);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "31", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.number_31);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "32", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.number_32);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "33", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_33);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "34", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_34);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "35", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_35);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "36", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_36);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "37", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_37);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "38", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_38);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "39", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.number_39);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "40", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.number_40);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "41", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_41);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "42", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_42);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "43", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.number_43);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "44", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.number_44);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "45", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.number_45);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "46", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_46);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "47", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_47);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "48", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_48);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "49", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_49);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "50", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_50);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "51", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_51);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "52", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_52);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "53", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_53);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "54", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_54);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "55", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_55);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "56", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_56);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "57", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_57);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "58", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_58);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "59", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_59);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "60", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_60);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "61", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_61);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "62", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_62);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "63", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_63);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "64", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_64);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "65", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_65);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "66", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_66);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "67", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_67);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "68", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_68);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "69", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_69);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "70", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_70);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "71", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_71);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "72", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.number_72);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "73", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_73);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "74", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_74);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "75", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_75);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "76", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_76);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "77", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_77);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "78", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_78);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "79", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_79);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "80", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_80);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "81", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_81);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "82", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_82);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "83", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_83);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "84", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.number_84);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "85", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_85);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "86", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_86);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "87", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_87);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "88", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_88);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "89", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_89);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "90", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.number_90);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "91", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_91);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "92", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_92);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "93", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_93);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "94", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_94);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "95", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_95);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "96", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_96);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "97", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_97);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "98", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_98);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "99", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_99);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                } else if (StringsKt.equals(myRankOf(myOrderResponse), "99+", false)) {
                    ((ImageView) findViewById(ViewIds.image_rank)).setImageResource(R.drawable.image_number_101);
                    ((ImageView) findViewById(ViewIds.image_armorial)).setVisibility(View.GONE);
                    ((ImageView) findViewById(ViewIds.imageview_top_chart)).setVisibility(View.GONE);
                }

                // Covers all ten rows. If any step throws, the trace is printed, rows already
                // written keep their values, and later rows are neither filled nor hidden.
                try {
                    // This derives the same count from the same response that passed the check
                    // above, so it is greater than zero whenever this line is reached.
                    RankingModel countData = dataOf(myOrderResponse);
                    ArrayList<RankingItem> countList = countData == null ? null : countData.getRankList();
                    Integer itemCount = countList == null ? null : countList.size();
                    if (itemCount > 0) {
                        // List position 0 maps to layout_top1, the view pair with suffix top2 for
                        // username and nickname, and textview_score_top1. This row uses
                        // TextUtils.isEmpty instead of the "null" comparison the later rows use.
                        // Here the score is first converted by String.valueOf, so a null score
                        // becomes "null", which is not empty.
                        if (TextUtils.isEmpty(usernameAt(myOrderResponse, 0))
                                && TextUtils.isEmpty(nicknameAt(myOrderResponse, 0))
                                && TextUtils.isEmpty(String.valueOf(scoreAt(myOrderResponse, 0)))) {
                            ((ConstraintLayout) findViewById(ViewIds.layout_top1)).setVisibility(View.GONE);
                        } else {
                            // Filling writes all three fields even if some are null. A null
                            // username or nickname shows as empty text.
                            TextView usernameView = (TextView) findViewById(ViewIds.textviewUsernametop2);
                            if (usernameView != null) {
                                usernameView.setText(usernameAt(myOrderResponse, 0));
                            }
                            TextView nicknameView = (TextView) findViewById(ViewIds.textviewNicknametop2);
                            if (nicknameView != null) {
                                nicknameView.setText(nicknameAt(myOrderResponse, 0));
                            }
                            // Like the user's own points, the score is stringified, passed through
                            // normalize, and then shown.
                            TextView scoreView = (TextView) findViewById(ViewIds.textview_score_top1);
                            if (scoreView != null) {
                                scoreView.setText(AppConstants.Companion.normalize(String.valueOf(scoreAt(myOrderResponse, 0))));
                            }
                        }

                        // From position 1 on, a row is hidden only when all three fields print as
                        // "null". That holds when the index is past the end of the list, since
                        // itemAt returns null there, or when all three fields are null. Position i
                        // maps to layout_top(i+1) and to the text views with suffix top(i+2). For
                        // example, position 1 uses layout_top2, textviewUsernametop3 and
                        // textview_score_top3.
                        if (String.valueOf(usernameAt(myOrderResponse, 1)).equals("null")
                                && String.valueOf(nicknameAt(myOrderResponse, 1)).equals("null")
                                && String.valueOf(scoreAt(myOrderResponse, 1)).equals("null")) {
                            // No cast is needed, because only setVisibility is called. A row
                            // hidden here is not shown again by any later delivery in this method.
                            findViewById(ViewIds.layout_top2).setVisibility(View.GONE);
                        } else {
                            // Filling does not set visibility, so this row shows only if it is
                            // still visible from the layout or an earlier delivery.
                            TextView usernameView = (TextView) findViewById(ViewIds.textviewUsernametop3);
                            if (usernameView != null) {
                                usernameView.setText(usernameAt(myOrderResponse, 1));
                            }
                            TextView nicknameView = (TextView) findViewById(ViewIds.textviewNicknametop3);
                            if (nicknameView != null) {
                                nicknameView.setText(nicknameAt(myOrderResponse, 1));
                            }
                            TextView scoreView = (TextView) findViewById(ViewIds.textview_score_top3);
                            if (scoreView != null) {
                                scoreView.setText(AppConstants.Companion.normalize(String.valueOf(scoreAt(myOrderResponse, 1))));
                            }
                        }

                        // Position 2 maps to layout_top3 and the views with suffix top4. With a
                        // list of exactly two items, this and every later check see null for all
                        // three fields, so layout_top3 through layout_top10 are hidden.
                        if (String.valueOf(usernameAt(myOrderResponse, 2)).equals("null")
                                && String.valueOf(nicknameAt(myOrderResponse, 2)).equals("null")
                                && String.valueOf(scoreAt(myOrderResponse, 2)).equals("null")) {
                            findViewById(ViewIds.layout_top3).setVisibility(View.GONE);
                        } else {
                            TextView usernameView = (TextView) findViewById(ViewIds.textviewUsernametop4);
                            if (usernameView != null) {
                                usernameView.setText(usernameAt(myOrderResponse, 2));
                            }
                            TextView nicknameView = (TextView) findViewById(ViewIds.textviewNicknametop4);
                            if (nicknameView != null) {
                                nicknameView.setText(nicknameAt(myOrderResponse, 2));
                            }
                            TextView scoreView = (TextView) findViewById(ViewIds.textview_score_top4);
                            if (scoreView != null) {
                                scoreView.setText(AppConstants.Companion.normalize(String.valueOf(scoreAt(myOrderResponse, 2))));
                            }
                        }

                        // Position 3 maps to layout_top4 and the views with suffix top5. Same
                        // rule: hidden only when username, nickname and score all print as "null".
                        if (String.valueOf(usernameAt(myOrderResponse, 3)).equals("null")
                                && String.valueOf(nicknameAt(myOrderResponse, 3)).equals("null")
                                && String.valueOf(scoreAt(myOrderResponse, 3)).equals("null")) {
                            findViewById(ViewIds.layout_top4).setVisibility(View.GONE);
                        } else {
                            TextView usernameView = (TextView) findViewById(ViewIds.textviewUsernametop5);
                            if (usernameView != null) {
                                usernameView.setText(usernameAt(myOrderResponse, 3));
                            }
                            TextView nicknameView = (TextView) findViewById(ViewIds.textviewNicknametop5);
                            if (nicknameView != null) {
                                nicknameView.setText(nicknameAt(myOrderResponse, 3));
                            }
                            TextView scoreView = (TextView) findViewById(ViewIds.textview_score_top5);
                            if (scoreView != null) {
                                scoreView.setText(AppConstants.Companion.normalize(String.valueOf(scoreAt(myOrderResponse, 3))));
                            }
                        }

                        // Position 4 maps to layout_top5 and the views with suffix top6. For
                        // example, a list of four items hides this row and the five after it.
                        if (String.valueOf(usernameAt(myOrderResponse, 4)).equals("null")
                                && String.valueOf(nicknameAt(myOrderResponse, 4)).equals("null")
                                && String.valueOf(scoreAt(myOrderResponse, 4)).equals("null")) {
                            findViewById(ViewIds.layout_top5).setVisibility(View.GONE);
                        } else {
                            TextView usernameView = (TextView) findViewById(ViewIds.textviewUsernametop6);
                            if (usernameView != null) {
                                usernameView.setText(usernameAt(myOrderResponse, 4));
                            }
                            TextView nicknameView = (TextView) findViewById(ViewIds.textviewNicknametop6);
                            if (nicknameView != null) {
                                nicknameView.setText(nicknameAt(myOrderResponse, 4));
                            }
                            TextView scoreView = (TextView) findViewById(ViewIds.textview_score_top6);
                            if (scoreView != null) {
                                scoreView.setText(AppConstants.Companion.normalize(String.valueOf(scoreAt(myOrderResponse, 4))));
                            }
                        }
                        // Position 5 maps to layout_top6 and the views with suffix top7.
                        if (String.valueOf(usernameAt(myOrderResponse, 5)).equals("null")
                                && String.valueOf(nicknameAt(myOrderResponse, 5)).equals("null")
                                && String.valueOf(scoreAt(myOrderResponse, 5)).equals("null")) {
                            findViewById(ViewIds.layout_top6).setVisibility(View.GONE);
                        } else {
                            TextView usernameView = (TextView) findViewById(ViewIds.textviewUsernametop7);
                            if (usernameView != null) {
                                usernameView.setText(usernameAt(myOrderResponse, 5));
                            }
                            TextView nicknameView = (TextView) findViewById(ViewIds.textviewNicknametop7);
                            if (nicknameView != null) {
                                nicknameView.setText(nicknameAt(myOrderResponse, 5));
                            }
                            TextView scoreView = (TextView) findViewById(ViewIds.textview_score_top7);
                            if (scoreView != null) {
                                scoreView.setText(AppConstants.Companion.normalize(String.valueOf(scoreAt(myOrderResponse, 5))));
                            }
                        }
                        // Position 6 maps to layout_top7 and the views with suffix top8.
                        if (String.valueOf(usernameAt(myOrderResponse, 6)).equals("null")
                                && String.valueOf(nicknameAt(myOrderResponse, 6)).equals("null")
                                && String.valueOf(scoreAt(myOrderResponse, 6)).equals("null")) {
                            findViewById(ViewIds.layout_top7).setVisibility(View.GONE);
                        } else {
                            TextView usernameView = (TextView) findViewById(ViewIds.textviewUsernametop8);
                            if (usernameView != null) {
                                usernameView.setText(usernameAt(myOrderResponse, 6));
                            }
                            TextView nicknameView = (TextView) findViewById(ViewIds.textviewNicknametop8);
                            if (nicknameView != null) {
                                nicknameView.setText(nicknameAt(myOrderResponse, 6));
                            }
                            TextView scoreView = (TextView) findViewById(ViewIds.textview_score_top8);
                            if (scoreView != null) {
                                scoreView.setText(AppConstants.Companion.normalize(String.valueOf(scoreAt(myOrderResponse, 6))));
                            }
                        }
                        // Position 7 maps to layout_top8 and the views with suffix top9.
                        if (String.valueOf(usernameAt(myOrderResponse, 7)).equals("null")
                                && String.valueOf(nicknameAt(myOrderResponse, 7)).equals("null")
                                && String.valueOf(scoreAt(myOrderResponse, 7)).equals("null")) {
                            findViewById(ViewIds.layout_top8).setVisibility(View.GONE);
                        } else {
                            TextView usernameView = (TextView) findViewById(ViewIds.textviewUsernametop9);
                            if (usernameView != null) {
                                usernameView.setText(usernameAt(myOrderResponse, 7));
                            }
                            TextView nicknameView = (TextView) findViewById(ViewIds.textviewNicknametop9);
                            if (nicknameView != null) {
                                nicknameView.setText(nicknameAt(myOrderResponse, 7));
                            }
                            TextView scoreView = (TextView) findViewById(ViewIds.textview_score_top9);
                            if (scoreView != null) {
                                scoreView.setText(AppConstants.Companion.normalize(String.valueOf(scoreAt(myOrderResponse, 7))));
                            }
                        }
                        // Position 8 maps to layout_top9 and the views with suffix top10.
                        if (String.valueOf(usernameAt(myOrderResponse, 8)).equals("null")
                                && String.valueOf(nicknameAt(myOrderResponse, 8)).equals("null")
                                && String.valueOf(scoreAt(myOrderResponse, 8)).equals("null")) {
                            findViewById(ViewIds.layout_top9).setVisibility(View.GONE);
                        } else {
                            TextView usernameView = (TextView) findViewById(ViewIds.textviewUsernametop10);
                            if (usernameView != null) {
                                usernameView.setText(usernameAt(myOrderResponse, 8));
                            }
                            TextView nicknameView = (TextView) findViewById(ViewIds.textviewNicknametop10);
                            if (nicknameView != null) {
                                nicknameView.setText(nicknameAt(myOrderResponse, 8));
                            }
                            TextView scoreView = (TextView) findViewById(ViewIds.textview_score_top10);
                            if (scoreView != null) {
                                scoreView.setText(AppConstants.Companion.normalize(String.valueOf(scoreAt(myOrderResponse, 8))));
                            }
                        }

                        // Position 9 is the last one read, mapping to layout_top10 and the views
                        // with suffix top11. Items at index 10 and beyond are never shown.
                        if (String.valueOf(usernameAt(myOrderResponse, 9)).equals("null")
                                && String.valueOf(nicknameAt(myOrderResponse, 9)).equals("null")
                                && String.valueOf(scoreAt(myOrderResponse, 9)).equals("null")) {
                            findViewById(ViewIds.layout_top10).setVisibility(View.GONE);
                        } else {
                            TextView usernameView = (TextView) findViewById(ViewIds.textviewUsernametop11);
                            if (usernameView != null) {
                                usernameView.setText(usernameAt(myOrderResponse, 9));
                            }
                            TextView nicknameView = (TextView) findViewById(ViewIds.textviewNicknametop11);
                            if (nicknameView != null) {
                                nicknameView.setText(nicknameAt(myOrderResponse, 9));
                            }
                            TextView scoreView = (TextView) findViewById(ViewIds.textview_score_top11);
                            if (scoreView != null) {
                                scoreView.setText(AppConstants.Companion.normalize(String.valueOf(scoreAt(myOrderResponse, 9))));
                            }
                        }

                    }

                } catch (Exception e) {
                    // Failures are printed only. The progress bar was already hidden earlier in
                    // this delivery, so the screen simply stays partly filled.
                    e.printStackTrace();
                }
            }
        });

        // Fonts are applied once, here in onCreate, before any response can arrive. Later setText
        // calls keep the typeface, so the observer does not need to apply it again.
        Typeface ralewayBlack = ResourcesCompat.getFont(this, R.font.raleway_black);
        TextView timeView = (TextView) findViewById(ViewIds.imageview_time);
        if (timeView != null) {
            timeView.setTypeface(ralewayBlack);
        }

        // This typeface is applied to all eleven score views: score_top2 for the user's own points
        // and score_top1 through score_top11 for the ten rows.
        Typeface quicksandBlack = ResourcesCompat.getFont(this, R.font.quicksand_bold);

        // Each lookup is null-checked, so a layout without one of these views skips it instead of
        // throwing.
        TextView scoreTop2 = (TextView) findViewById(ViewIds.textview_score_top2);
        if (scoreTop2 != null) {
            scoreTop2.setTypeface(quicksandBlack);
        }
        // score_top1 shows position 0 of the rank list, while score_top2 above shows the user's
        // own points, as set in the observer.
        TextView scoreTop1 = (TextView) findViewById(ViewIds.textview_score_top1);
        if (scoreTop1 != null) {
            scoreTop1.setTypeface(quicksandBlack);
        }
        // score_top3 to score_top11 belong to list positions 1 through 9, one view per position.
        TextView scoreTop3 = (TextView) findViewById(ViewIds.textview_score_top3);
        if (scoreTop3 != null) {
            scoreTop3.setTypeface(quicksandBlack);
        }
        TextView scoreTop4 = (TextView) findViewById(ViewIds.textview_score_top4);
        if (scoreTop4 != null) {
            scoreTop4.setTypeface(quicksandBlack);
        }
        TextView scoreTop5 = (TextView) findViewById(ViewIds.textview_score_top5);
        if (scoreTop5 != null) {
            scoreTop5.setTypeface(quicksandBlack);
        }
        TextView scoreTop6 = (TextView) findViewById(ViewIds.textview_score_top6);
        if (scoreTop6 != null) {
            scoreTop6.setTypeface(quicksandBlack);
        }
        TextView scoreTop7 = (TextView) findViewById(ViewIds.textview_score_top7);
        if (scoreTop7 != null) {
            scoreTop7.setTypeface(quicksandBlack);
        }
        TextView scoreTop8 = (TextView) findViewById(ViewIds.textview_score_top8);
        if (scoreTop8 != null) {
            scoreTop8.setTypeface(quicksandBlack);
        }
        TextView scoreTop9 = (TextView) findViewById(ViewIds.textview_score_top9);
        if (scoreTop9 != null) {
            scoreTop9.setTypeface(quicksandBlack);
        }
        TextView scoreTop10 = (TextView) findViewById(ViewIds.textview_score_top10);
        if (scoreTop10 != null) {
            scoreTop10.setTypeface(quicksandBlack);
        }
        TextView scoreTop11 = (TextView) findViewById(ViewIds.textview_score_top11);
        if (scoreTop11 != null) {
            scoreTop11.setTypeface(quicksandBlack);
        }

        // Every gradient call passes four colour stops, and the first three are the same in each
        // call. The time view, score_top2 and score_top1 end on "#FFE268", while score_top3 to
        // score_top11 end on "#FFB037". These calls pass the cast view without a null check,
        // unlike the typeface block above.
        TextGradientHelper.applyGradientColors(
                (TextView) findViewById(ViewIds.imageview_time),
                new int[]{
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFB037"),
                        Color.parseColor("#FFE268")
                });
        // This is the same stop list as for the time view, applied to the user's own points.
        TextGradientHelper.applyGradientColors(
                (TextView) findViewById(ViewIds.textview_score_top2),
                new int[]{
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFB037"),
                        Color.parseColor("#FFE268")
                });
        // The view for list position 0 shares the stop list of the two views above, not that of
        // the other rows.
        TextGradientHelper.applyGradientColors(
                (TextView) findViewById(ViewIds.textview_score_top1),
                new int[]{
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFB037"),
                        Color.parseColor("#FFE268")
                });
        // From here on, every row score view gets the stop list ending on "#FFB037".
        TextGradientHelper.applyGradientColors(
                (TextView) findViewById(ViewIds.textview_score_top3),
                new int[]{
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFB037"),
                        Color.parseColor("#FFB037")
                });
        // This is the same stop list as position 1, for list position 2.
        TextGradientHelper.applyGradientColors(
                (TextView) findViewById(ViewIds.textview_score_top4),
                new int[]{
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFB037"),
                        Color.parseColor("#FFB037")
                });
        // Same stops, for list position 3.
        TextGradientHelper.applyGradientColors(
                (TextView) findViewById(ViewIds.textview_score_top5),
                new int[]{
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFB037"),
                        Color.parseColor("#FFB037")
                });
        // Same stops, for list position 4.
        TextGradientHelper.applyGradientColors(
                (TextView) findViewById(ViewIds.textview_score_top6),
                new int[]{
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFB037"),
                        Color.parseColor("#FFB037")
                });
        // Same stops, for list position 5.
        TextGradientHelper.applyGradientColors(
                (TextView) findViewById(ViewIds.textview_score_top7),
                new int[]{
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFB037"),
                        Color.parseColor("#FFB037")
                });
        // Same stops, for list position 6.
        TextGradientHelper.applyGradientColors(
                (TextView) findViewById(ViewIds.textview_score_top8),
                new int[]{
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFB037"),
                        Color.parseColor("#FFB037")
                });
        // Same stops, for list position 7.
        TextGradientHelper.applyGradientColors(
                (TextView) findViewById(ViewIds.textview_score_top9),
                new int[]{
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFB037"),
                        Color.parseColor("#FFB037")
                });
        // Same stops, for list position 8.
        TextGradientHelper.applyGradientColors(
                (TextView) findViewById(ViewIds.textview_score_top10),
                new int[]{
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFB037"),
                        Color.parseColor("#FFB037")
                });
        // The last row score view, for list position 9, also gets the stops ending on "#FFB037".
        TextGradientHelper.applyGradientColors(
                (TextView) findViewById(ViewIds.textview_score_top11),
                new int[]{
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFE268"),
                        Color.parseColor("#FFB037"),
                        Color.parseColor("#FFB037")
                });

        // Shown last, yet it still comes before any hide. LiveData delivers only once the activity
        // is STARTED, which is after onCreate returns, so the observer always hides the bar after
        // this line has run. That includes a value retained across recreation.
        View progressBar = findViewById(ViewIds.progressBarDetail);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

    }
}
