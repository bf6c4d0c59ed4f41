/*
 * Routes ad and promotion clicks to app screens. handleAdsAction reads an action type and a value,
 * builds an intent for a link, brand, voucher, news, achievement or transaction target, and starts
 * it. The app-screen type instead passes the value to navigateToAppScreen, which maps screen codes
 * to activities, to fragments through navigateToAdsScreen, to the store listing, or to a token
 * request whose callback carries on. navigateToAdsScreen shows the fragment inside MainActivity,
 * or otherwise opens AdsActivityContainer with the click type. sessionManager is static state that
 * is refreshed on each navigateToAppScreen call.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.dialog.ads.AdsActivityContainer;
import com.brisarix.mypoint.dialog.ads.AdsWebViewActivity;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.Voucher;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.account.checkin.CheckInActivity;
import com.brisarix.mypoint.modules.account.earn.point.EarnPointActivity;
import com.brisarix.mypoint.modules.account.favourite.FavouriteHostActivity;
import com.brisarix.mypoint.modules.account.history.PointHistoryActivity;
import com.brisarix.mypoint.modules.account.history.TransactionDetailActivity;
import com.brisarix.mypoint.modules.account.my.point.MyPointActivity;
import com.brisarix.mypoint.modules.account.update.info.UpdateUserInfoActivity;
import com.brisarix.mypoint.modules.brand.detail.BrandDetailActivity;
import com.brisarix.mypoint.modules.cashback.CashBackActivity;
import com.brisarix.mypoint.modules.homepage.fragment.HomeFragment;
import com.brisarix.mypoint.modules.homepage.news.AllNewsActivity;
import com.brisarix.mypoint.modules.homepage.news.NewsDetailActivity;
import com.brisarix.mypoint.modules.topup.view.TopupActivity;
import com.brisarix.mypoint.modules.voucher.activity.AllHotVoucherActivity;
import com.brisarix.mypoint.modules.voucher.carrier.CarrierPromotionActivity;
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;
import com.brisarix.mypoint.modules.voucher.myvoucher.MyVoucherActivity;
import com.brisarix.mypoint.network.request.data.AccountData;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class AdsLinkNavigator {
    /**
     * Shared instance passed to navigateToAdsScreen, and the receiver for openStoreListing, which
     * is the only instance method.
     */
    public static final AdsLinkNavigator instance = new AdsLinkNavigator();
    public static ComingSoonDialog adsTracker;
    /**
     * Reassigned from AccountPrefs at the start of every navigateToAppScreen call before it is
     * read, so it holds the prefs for the most recent context.
     */
    public static AccountPrefs sessionManager;


    /**
     * Shows a fragment in place when the caller is MainActivity; from any other activity it starts
     * AdsActivityContainer carrying the click type, and that container decides what to show. It
     * does nothing once the activity is finishing, when a non-MainActivity is not a BaseActivity,
     * or inside MainActivity when the fragment is null. i is a flags mask: every call here passes
     * 4, and 4 & 8 is 0, so the given fragment is kept.
     */
    public static void navigateToAdsScreen(final AdsLinkNavigator navigator, final FragmentActivity context, final String clickType, final String clickParam, BaseFragment fragment, int i) {
        // bit 8 of the mask means no fragment was given
        fragment = (i & 8) != 0
                ? (BaseFragment) null : fragment;

        // Skips a finishing activity, where adding a fragment or starting an activity would act on
        // a screen that is being torn down.
        if (!context.isFinishing()) {
            if (context instanceof MainActivity) {
                if (fragment != null) {
                    ((MainActivity) context).addFragment(fragment);
                }
            } else {
                final Intent intent = new Intent(context, AdsActivityContainer.class);
                intent.putExtra("NAV_FROM_ADS_DIALOG", clickType);
                intent.putExtra("NAV_FROM_CLICK_PARAM", (String) null);
                BaseActivity baseActivity;
                // The start goes through the BaseActivity cast, so a plain FragmentActivity
                // outside MainActivity opens nothing.
                if (context instanceof BaseActivity) {
                    baseActivity = (BaseActivity) context;
                } else {
                    baseActivity = null;
                }

                if (baseActivity != null) {
                    baseActivity.startActivity(intent);
                }
            }

        }
    }


    /**
     * Maps an APP_SCREEN_* code to its destination; a null or unknown code does nothing. Plain
     * screens start directly with new Intents. Fragment screens go through navigateToAdsScreen, so
     * context must be a FragmentActivity or the cast throws ClassCastException. When this is
     * called from handleAdsAction, that method's catch absorbs such exceptions.
     */
    public static void navigateToAppScreen(Context context, String clickParam) {

        sessionManager = AccountPrefs.getInstance(context);
        if (clickParam != null) {
            switch (clickParam) {
                case "APP_SCREEN_PRODUCT_VOUCHER_LIKES": {
                    Intent voucherIntent = new Intent(context, FavouriteHostActivity.class);
                    // One favourites screen serves both likes codes; this flag is false here and
                    // true for APP_SCREEN_BRAND_LIKES.
                    voucherIntent.putExtra("IS_OPEN_BRAND", false);
                    context.startActivity(voucherIntent);
                    break;
                }
                case "APP_SCREEN_MY_PURCHASE_ITEMS":
                    context.startActivity(new Intent(context, MyVoucherActivity.class));
                    break;
                case "APP_SCREEN_CUSTOMER_DAILY_CHECKIN":
                    context.startActivity(new Intent(context, CheckInActivity.class));
                    break;
                case "APP_SCREEN_RANKING_PROGRAM": {
                    AccountData accountData = sessionManager.getAccountData();
                    // With no stored account, String.valueOf turns the null token into the text
                    // "null", and that string is what gets sent.
                    String tokenClient = String.valueOf(accountData != null ? accountData.getAccessToken() : null);

                    final JSONObject jsonRequest = new JSONObject();
                    // JSONObject.put declares a checked JSONException; if it fails, the body is
                    // sent as the empty object "{}".
                    try {
                        jsonRequest.put("access_token", tokenClient);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    RequestBody body = RequestBody.Companion.create(jsonRequest.toString(), MediaType.Companion.get("application/json"));
                    MypointApiService apiService = (MypointApiService) ApiClient.getClient(context).create(MypointApiService.class);
                    // The request is asynchronous, so this method returns at once and the
                    // NavigationCallback built with the context receives the response.
                    apiService.postAccessToken(body).enqueue(new NavigationCallback(context));
                    break;
                }
                case "APP_SCREEN_CUSTOMER_INVITE_FRIEND":
                    navigateToAdsScreen(instance, (FragmentActivity) context, clickParam, null, new InviteFriendFragment(), 4);
                    break;
                case "APP_SCREEN_PREFERENTIAL_HOT_LIST": {
                    // An empty list is passed, so the hot-voucher screen starts with no preloaded
                    // vouchers, along with the hot_voucher string.
                    final ArrayList<Voucher> list = new ArrayList<>();
                    String hotVoucher = context.getString(R.string.hot_voucher);
                    context.startActivity(AllHotVoucherActivity.Companion.createIntent(context, list, hotVoucher));
                    break;
                }
                case "APP_SCREEN_PRODUCT_VOUCHER":
                    navigateToAdsScreen(instance, (FragmentActivity) context, clickParam, null, new VoucherHostFragment(false, false, 3), 4);
                    break;
                case "APP_SCREEN_POINTBACK":
                    context.startActivity(new Intent(context, CashBackActivity.class));
                    break;
                case "APP_SCREEN_PRODUCT_MOBILE_CARD":
                    context.startActivity(new Intent(context, CarrierPromotionActivity.class));
                    break;
                case "APP_SCREEN_POINT_HISTORY":
                    context.startActivity(new Intent(context, PointHistoryActivity.class));
                    break;
                case "APP_SCREEN_MEMBERSHIP_LEVEL":
                    context.startActivity(new Intent(context, MyPointActivity.class));
                    break;
                case "APP_SCREEN_BRAND_LIST":
                    navigateToAdsScreen(instance, (FragmentActivity) context, clickParam, null, new BrandHostFragment(), 4);
                    break;
                case "APP_SCREEN_BRAND_LIKES": {
                    Intent intent = new Intent(context, FavouriteHostActivity.class);
                    intent.putExtra("IS_OPEN_BRAND", true);
                    context.startActivity(intent);
                    break;
                }
                case "APP_SCREEN_CUSTOMER_REVIEW_APP":
                    // Goes through the shared instance because openStoreListing is not static.
                    instance.openStoreListing(context);
                    break;
                case "APP_SCREEN_WORKER_PROFILE":
                    context.startActivity(new Intent(context, UpdateUserInfoActivity.class));
                    break;
                case "APP_SCREEN_HOME":
                    navigateToAdsScreen(instance, (FragmentActivity) context, clickParam, null, new HomeFragment(), 4);
                    break;
                case "APP_SCREEN_NEWS":
                    context.startActivity(new Intent(context, AllNewsActivity.class));
                    break;
                case "APP_SCREEN_ACHIEVEMENT":
                    context.startActivity(new Intent(context, EarnPointActivity.class));
                    break;
                case "APP_SCREEN_PRODUCT_MOBILE_TOPUP":
                    context.startActivity(new Intent(context, TopupActivity.class));
                    break;
                case "APP_SCREEN_CUSTOMER_TRANSFERT_POINT":
                    navigateToAdsScreen(instance, (FragmentActivity) context, clickParam, null, new TransferPointActivity(), 4);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Entry point for an ad click: actionType picks at most one intent, and that intent starts
     * only if it is non-null. Every typed branch except the link types requires a non-null value;
     * VIEW_ACHIEVEMENT opens EarnPointActivity but still only when value is non-null. Any
     * exception, such as ActivityNotFoundException or a parse failure, is printed and swallowed,
     * so a failing click leaves the current screen in place.
     */
    public static void handleAdsAction(Activity activity, String actionType, String value) {

        try {
            Intent defaultIntent = null;
            // Both VIEW_MARKETING_LINK and VIEW_LINK open the in-app web view. areEqual is
            // null-safe, so a null actionType matches no branch and nothing opens.
            final boolean isLink = Intrinsics.areEqual(actionType, "VIEW_MARKETING_LINK") ? true : Intrinsics.areEqual(actionType, "VIEW_LINK");

            if (isLink) {
                defaultIntent = new Intent(activity, AdsWebViewActivity.class);
                defaultIntent.putExtra("VIEW_LINK", value);
            } else if (Intrinsics.areEqual(actionType, "VIEW_BRAND")) {
                if (value != null) {

                    // Only the fourth constructor argument is set, from value; every other Brand
                    // field is null, so BrandDetailActivity receives only that field.
                    Brand brand = new Brand(null, null, null, value,
                            null, null, null, null, null,
                            null, null,
                            null, null, null,
                            null, null, null,
                            null, null,
                            null, null,
                            null, null,
                            null, null);

                    defaultIntent = BrandDetailActivity.createIntent(activity, brand);
                }
            } else if (Intrinsics.areEqual(actionType, "VIEW_PRODUCT_VOUCHER")) {
                if (value != null) {
                    defaultIntent = DetailVoucherActivity.Companion.createIntent(activity, value, "AVAILABLE_VOUCHER_TYPE", null);
                }
            } else if (Intrinsics.areEqual(actionType, "VIEW_WEBSITE_PAGE")) {
                if (value != null) {
                    // value must be a decimal integer string such as "42". Text such as "abc"
                    // makes parseInt throw NumberFormatException, which the outer catch absorbs,
                    // so nothing opens.
                    defaultIntent = NewsDetailActivity.createIntent(activity, Integer.parseInt(value));
                }
            } else if (Intrinsics.areEqual(actionType, "VIEW_ACHIEVEMENT")) {
                if (value != null) {
                    defaultIntent = new Intent(activity, EarnPointActivity.class);
                }
            } else if (Intrinsics.areEqual(actionType, "VIEW_TRANSACTION_REQUEST")) {
                if (value != null) {
                    defaultIntent = TransactionDetailActivity.newInstance(activity, value);
                }
            } else if (Intrinsics.areEqual(actionType, "VIEW_APP_SCREEN")) {
                // defaultIntent stays null in this branch because navigateToAppScreen starts its
                // own screen or request.
                navigateToAppScreen((Context) activity, value);
            }

            if (defaultIntent != null) {
                activity.startActivity(defaultIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens this app's store page, first through a market: URI for a store app and, on
     * ActivityNotFoundException, through the same listing over http.
     */
    public final void openStoreListing(Context context) {
        String packageName = context.getPackageName();
        // Removes ".dev" from the package name, so "com.example.app.dev" becomes
        // "com.example.app". String.replace removes every occurrence, not only a trailing one.
        String appId = packageName.replace(".dev", "");
        Uri uri = Uri.parse("market://details?id=" + appId);
        Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it, and
        // MULTIPLE_TASK with NEW_DOCUMENT opens it as its own task.
        goToMarket.addFlags((Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT));

        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // If no app handles this http intent either, the ActivityNotFoundException propagates
            // to the caller.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + appId)));
        }
    }
}
