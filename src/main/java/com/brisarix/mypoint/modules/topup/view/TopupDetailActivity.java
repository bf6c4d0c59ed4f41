/*
 * Shows a top-up price and phone number taken from the launching intent, lets the user pick a card
 * or wallet payment method, and submits a redeem request. onCreate fills the views, keeps the pay
 * button disabled, gets the activity-scoped VoucherRepository2 and observes its categories
 * LiveData. onPaymentClicked builds a JSON body from intent extras, the session access token and
 * the chosen method, then enqueues it with a TopupCallback around a TopupResultListener that holds
 * the same ViewModel. Each new categories value opens WebVitapayActivity with the payload URL
 * under request code 123. A RESULT_OK from that page logs a "Topup_Successfully" analytics event
 * and finishes this screen with RESULT_OK.
 */
package com.brisarix.mypoint.modules.topup.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.WorkerSite;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.moe.pushlibrary.MoEHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import com.moengage.core.Properties;
import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.StringUtil;
import androidx.core.content.ContextCompat;

import unnamed.MypointApiService;
import unnamed.ViewIds;
import unnamed.SingletonHolder;
import unnamed.TopupCallback;
import unnamed.TopupRedeemResponse;
import unnamed.TopupResultListener;
import unnamed.VoucherRepository2;



public final class TopupDetailActivity extends BaseActivity {
    /**
     * Stays empty until a method is picked. The pay button is enabled only by the two selection
     * handlers, so a submitted request carries "CARD" or "WALLET".
     */
    public String paymentMethod = "";
    public VoucherRepository2 topupViewModel;
    /**
     * Guards against double taps while a request is in flight. It is set on click and cleared only
     * in onResume, so returning from the payment page or any other pause allows a new submission.
     */
    public boolean paymentInProgress;
    
    /**
     * Checks the card option, unchecks the wallet option, and enables and restyles the pay button.
     * onWalletMethodSelected is the mirror image, so the two radio images always show exactly one
     * choice.
     */
    private final void onCardMethodSelected(View view) {
        paymentMethod = "CARD";
        ((ImageView) (findViewById(ViewIds.radio_atm))).setImageResource(R.drawable.ic_check);
        ((ImageView) (findViewById(ViewIds.radio_vitapay))).setImageResource(R.drawable.image_uncheck);
        ((Button) (findViewById(ViewIds.btn_payment))).setEnabled(true);
        Button paymentButton = (Button) findViewById(ViewIds.btn_payment);
        if (paymentButton != null) {
            paymentButton.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.background_button_topup));
        }
    }
    
    private final void onWalletMethodSelected(View view) {
        paymentMethod = "WALLET";
        ((ImageView) (findViewById(ViewIds.radio_vitapay))).setImageResource(R.drawable.ic_check);
        ((ImageView) (findViewById(ViewIds.radio_atm))).setImageResource(R.drawable.image_uncheck);
        ((Button) (findViewById(ViewIds.btn_payment))).setEnabled(true);
        Button paymentButton = (Button) findViewById(ViewIds.btn_payment);
        if (paymentButton != null) {
            paymentButton.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.background_button_topup));
        }
    }
    
    private final void onPaymentClicked(View view) {
        if (!paymentInProgress) {
            paymentInProgress = true;
            VoucherRepository2 viewModel = topupViewModel;
            if (viewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("topupViewModel");
                throw null;
            }
            Intent intent = getIntent();
            // String.valueOf turns a missing extra into the text "null" rather than null, so every
            // JSON field is present even when the intent lacks it. The same holds for the token
            // and phone below.
            String productId = String.valueOf(intent == null ? null : intent.getStringExtra("id"));
            AccountData accountData = getSessionManager().getAccountData();
            String accessToken = String.valueOf(accountData == null ? null : accountData.getAccessToken());
            Intent phoneIntent = getIntent();
            String phoneTarget = String.valueOf(phoneIntent == null ? null : phoneIntent.getStringExtra("userName"));
            String paymentMethodValue = String.valueOf(paymentMethod);
            if (SingletonHolder.instance == null) {
                SingletonHolder.instance = new SingletonHolder();
            }
            TopupResultListener listener = new TopupResultListener(viewModel);
            JSONObject jsonRequest = new JSONObject();
            // A failing put is only printed. The request is still sent with whatever fields were
            // added before the failure.
            try {
                jsonRequest.put("access_token", accessToken);
                jsonRequest.put("product_id", productId);
                jsonRequest.put("phone_target", phoneTarget);
                jsonRequest.put("payment_method", paymentMethodValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestBody.Companion companion = RequestBody.Companion;
            MediaType requestBodyType = MediaType.Companion.get("application/json");
            String jsonRequestString = jsonRequest.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jsonRequestString, "jsonRequest.toString()");
            RequestBody requestBody;
            requestBody = companion.create(requestBodyType, jsonRequestString);
            // The call is enqueued asynchronously. This method returns at once, and the outcome
            // arrives later through TopupCallback.
            Object service = ApiClient.getClient(this).create(MypointApiService.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "ApiClient.getClient(context).create(MypointApiService::class.java)");
            MypointApiService apiService = (MypointApiService) service;
            apiService.redeemTopup(requestBody).enqueue(new TopupCallback(listener));
        }
    }
    
    /**
     * A null url does nothing. Any exception on the way, such as a null data or payload, is
     * printed and swallowed, so the user simply stays on this screen.
     */
    private final void openPaymentPage(TopupRedeemResponse topupResponse) {
        try {
            if (topupResponse.data.payload.url != null) {
                Intent intent = new Intent(this, WebVitapayActivity.class);
                intent.putExtra("url", String.valueOf(topupResponse.data.payload.url));
                // Request code 123 is the value onActivityResult matches to recognise the payment
                // page's result.
                startActivityForResult(intent, 123);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and any result other than RESULT_OK fall through. The screen stays
        // open and the user can choose to pay again.
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                final Properties properties = new Properties();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy",
                        Locale.getDefault());
                Calendar instance1 = Calendar.getInstance();
                Date date;
                if (instance1 == null) {
                    date = null;
                } else {
                    date = instance1.getTime();
                }
                // The current time is formatted with the pattern above, for example "14:05:09
                // 03-07-2024", and recorded under the "Date = " key.
                StringUtil.formatDateInto(simpleDateFormat, date, properties, "Date = ");
                properties.addAttribute("Phone = ", MainActivity.deviceInfo);
                AccountData accountData = getSessionManager().getAccountData();
                String customerId;
                WorkerSite workerSite;
                if (accountData == null) {
                    customerId = null;
                } else {
                    workerSite = accountData.getWorkerSite();
                    if (workerSite == null) {
                        customerId = null;
                    } else {
                        customerId = workerSite.getCustomer_id();
                    }
                }
                // A missing account or worker site is recorded as the text "null", not left out.
                properties.addAttribute("user_id = ", String.valueOf(customerId));
                MoEHelper moEHelper = MoEHelper.b(this);
                moEHelper.n("Topup_Successfully", properties);
                new Intent();
                // The caller sees RESULT_OK only after a confirmed success redirect from the
                // payment page.
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topup_detail);
        // The price extra is normalised and suffixed with the currency sign. A missing extra
        // passes the text "null" into normalize.
        Intent intent = getIntent();
        ((TextView) (findViewById(ViewIds.editext_money_total))).setText(AppConstants.Companion
                .normalize(String.valueOf(intent == null ? null : intent.getStringExtra("prices"))) + "đ");
        ((TextView) (findViewById(ViewIds.editext_phonenumber))).setText(getIntent().getStringExtra("userName"));
        ((Button) (findViewById(ViewIds.btn_payment))).setEnabled(false);
        // ViewModels are keyed by canonical name, so a class without one is rejected before the
        // provider lookup.
        Class cls = VoucherRepository2.class;
        String canonicalName = cls.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            // ViewModelProvider returns the same instance to this activity across configuration
            // changes, so a response received before rotation is still held in categories.
            topupViewModel = new androidx.lifecycle.ViewModelProvider(this).get(VoucherRepository2.class);
            ((ImageView) (findViewById(ViewIds.radio_atm))).setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    onCardMethodSelected(view);
                }
            });
            ((ImageView) (findViewById(ViewIds.radio_vitapay))).setOnClickListener(
                    new View.OnClickListener() {
                        public final void onClick(View view) {
                            onWalletMethodSelected(view);
                        }
                    });
            ((Button) (findViewById(ViewIds.btn_payment))).setOnClickListener(
                    new View.OnClickListener() {
                        public final void onClick(View view) {
                            onPaymentClicked(view);
                        }
                    });
            VoucherRepository2 viewModel = topupViewModel;
            if (viewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("topupViewModel");
                throw null;
            }
            // When the activity is recreated, LiveData redelivers its last value to the new
            // observer. That value is captured here and skipped by reference, so the payment page
            // is not reopened. On first creation the capture is null, so any non-null response is
            // handled.
            final Object staleResponse = savedInstanceState == null ? null : viewModel.categories.getValue();
            viewModel.categories.observe(this, topupResponse -> {
                if (topupResponse != staleResponse) {
                    openPaymentPage(topupResponse);
                }
            });
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Cleared here so the user can submit again after coming back from the web payment page.
        paymentInProgress = false;
    }
}
