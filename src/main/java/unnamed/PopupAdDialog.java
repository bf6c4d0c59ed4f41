/*
 * Shows a full-screen popup ad described by a PopupInfo and routes taps on it to screens in the
 * app. The view binding and the Dialog are both lazy: the first getDialog inflates the binding,
 * sets up analytics and account prefs, fills in the text, wires the click listeners and loads the
 * image. Taps on the image or body text log an analytics event and then act on the popup's click
 * action type. The close button dismisses the dialog and runs an optional callback. onPopupClicked
 * relies on fields set while the dialog is built, so getDialog must run before it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.dialog.ads.AdsWebViewActivity;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.ads.PopupInfo;
import com.brisarix.mypoint.modules.account.earn.point.EarnPointActivity;
import com.brisarix.mypoint.modules.brand.detail.BrandDetailActivity;
import com.brisarix.mypoint.modules.homepage.news.NewsDetailActivity;
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class PopupAdDialog {
    public final FragmentActivity activity;
    public final boolean cancelOnTouchOutside;
    public final PopupInfo popupInfo;
    /**
     * Inflated layout binding, built once on the first getValue and then cached.
     */
    public final Lazy binding$delegate;
    /**
     * The Dialog, built once on the first getValue; building it also sets firebaseAnalytics and
     * sessionManager.
     */
    public final Lazy dialog$delegate;
    /**
     * Stays null until the dialog is built; onPopupClicked throws if it is read before then.
     */
    public FirebaseAnalytics firebaseAnalytics;
    public AccountPrefs sessionManager;
    /**
     * Optional callback that runs after the dialog is dismissed by the close button.
     */
    public Function0<Unit> onCloseButtonClick;

    public PopupAdDialog(FragmentActivity context, boolean cancelOnTouchOutside, PopupInfo popupInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(popupInfo, "popupInfo");
        this.activity = context;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.popupInfo = popupInfo;
        final class BindingProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Inflated with no parent and not attached, so the view can be handed to
                // Dialog.setContentView later.
                View view = LayoutInflater.from(PopupAdDialog.this.activity).inflate(com.brisarix.mypoint.R.layout.dialog_popup, null, false);
                // missingId always holds the ID being checked, so the exception names the first
                // view that is absent.
                int missingId = com.brisarix.mypoint.R.id.btn_close;
                AppCompatImageView btnClose = (AppCompatImageView) view.findViewById(com.brisarix.mypoint.R.id.btn_close);
                if (btnClose != null) {
                    missingId = com.brisarix.mypoint.R.id.imv_content;
                    RoundedImageView imvContent = (RoundedImageView) view.findViewById(com.brisarix.mypoint.R.id.imv_content);
                    if (imvContent != null) {
                        missingId = com.brisarix.mypoint.R.id.rl_title;
                        RelativeLayout rlTitle = (RelativeLayout) view.findViewById(com.brisarix.mypoint.R.id.rl_title);
                        if (rlTitle != null) {
                            missingId = com.brisarix.mypoint.R.id.tv_body_message;
                            AppCompatTextView tvBodyMessage = (AppCompatTextView) view.findViewById(com.brisarix.mypoint.R.id.tv_body_message);
                            if (tvBodyMessage != null) {
                                missingId = com.brisarix.mypoint.R.id.tv_title;
                                AppCompatTextView tvTitle = (AppCompatTextView) view.findViewById(com.brisarix.mypoint.R.id.tv_title);
                                if (tvTitle != null) {
                                    // The layout's root must be a NestedScrollView, or this cast
                                    // throws.
                                    DialogPopupBinding binding = new DialogPopupBinding((NestedScrollView) view, btnClose, imvContent, rlTitle, tvBodyMessage, tvTitle);
                                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
                                    return binding;
                                }
                            }
                        }
                    }
                }
                // Example: if rl_title is absent, missingId is still rl_title, and its resource
                // name is appended to the message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingProvider() {
                super(0);
            }
        }
        this.binding$delegate = kotlin.LazyKt.lazy(new BindingProvider());
        final class DialogProvider extends Lambda implements Function0 {
            public DialogProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Fills both late fields here, so anything that reads them depends on this
                // provider having run.
                PopupAdDialog.this.firebaseAnalytics = FirebaseAnalytics.getInstance(PopupAdDialog.this.activity);
                FragmentActivity activityContext = PopupAdDialog.this.activity;
                Intrinsics.checkNotNullParameter(activityContext, "context");
                PopupAdDialog.this.sessionManager = AccountPrefs.getInstance(activityContext);
                Dialog dialog = new Dialog(PopupAdDialog.this.activity);
                PopupAdDialog owner = PopupAdDialog.this;
                dialog.setContentView(owner.getBinding().rootView);
                dialog.setCanceledOnTouchOutside(owner.cancelOnTouchOutside);
                // With cancelable set to false, the back key does not close the dialog; only the
                // close button or an action closes it.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    // Both dimensions are MATCH_PARENT, so the dialog covers the whole window.
                    window.setLayout(-1, -1);
                    // android.R.color.transparent
                    window.setBackgroundDrawableResource(17170445);
                }
                owner.getBinding().btnClose.setOnClickListener(view -> PopupAdDialog.handleCloseClick(owner, view));
                // The image and the body message both lead to onPopupClicked; the title has no
                // listener.
                owner.getBinding().imvContent.setOnClickListener(view -> PopupAdDialog.handleActionClick(owner, view));
                owner.getBinding().tvBodyMessage.setOnClickListener(view -> PopupAdDialog.onTitleClick(owner, view));
                AppCompatTextView appCompatTextView = owner.getBinding().tvTitle;
                String popupTitleTemplate = owner.popupInfo.getPopupTitleTemplate();
                // A null title or body template shows as empty text instead of throwing.
                appCompatTextView.setText(popupTitleTemplate == null ? "" : popupTitleTemplate);
                AppCompatTextView appCompatTextView2 = owner.getBinding().tvBodyMessage;
                String popupBodyTemplate = owner.popupInfo.getPopupBodyTemplate();
                appCompatTextView2.setText(popupBodyTemplate == null ? "" : popupBodyTemplate);
                Picasso imageProcessor = Picasso.get();
                String entry = owner.popupInfo.getImageUrl();
                // A null image URL still creates a request, just with no uri. A blank or
                // whitespace-only URL such as "  " throws, and getDialog fails with it.
                RequestCreator imageRequest = entry == null ? imageProcessor.load((Uri) null) : imageProcessor.load(entry);
                // The image loads asynchronously, so the dialog is returned before the picture
                // appears.
                imageRequest.into(owner.getBinding().imvContent, new PopupStyleCallback(owner));
                return dialog;
            }
        }
        this.dialog$delegate = kotlin.LazyKt.lazy(new DialogProvider());
    }

    /**
     * The first call inflates the layout; later calls return the same binding.
     */
    public final DialogPopupBinding getBinding() {
        return (DialogPopupBinding) this.binding$delegate.getValue();
    }

    public final Dialog getDialog() {
        return (Dialog) this.dialog$delegate.getValue();
    }

    /**
     * Acts only while the dialog is showing. A call before the dialog exists still builds it
     * through getDialog, then does nothing because it is not showing.
     */
    public final void dismissDialog() {
        if (getDialog().isShowing()) {
            getDialog().cancel();
            getDialog().dismiss();
        }
    }

    /**
     * Logs the campaign_ads_click event first, so every tap is recorded even when the action type
     * matches no branch. Each branch decides on its own whether to dismiss: VIEW_BRAND and
     * VIEW_APP_SCREEN dismiss only when a parameter is present, while others dismiss
     * unconditionally. An unknown or null action type leaves the dialog open.
     */
    public final void onPopupClicked() {
        Bundle stringBundle = StringUtil.bundleWithString("campaign_name", "campaign_ads_click");
        AccountPrefs accountPrefs = this.sessionManager;
        // Reused by both branches that open a screen only through a BaseActivity; it stays null
        // for any other activity type.
        Activity baseActivity = null;
        if (accountPrefs == null) {
            // Reached if the dialog was never built, since sessionManager is set only while
            // getDialog creates it.
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        stringBundle.putString("user_phone", accountPrefs.getPhoneNumber());
        String id = this.popupInfo.getId();
        // A null popup id is logged as an empty string.
        stringBundle.putString("popup_id", id == null ? "" : id);
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent("campaign_ads_click", stringBundle);
        String clickActionType = this.popupInfo.getClickActionType();
        // Both marketing and plain links open the web view, with the parameter placed under the
        // VIEW_LINK extra. The dialog is dismissed even when the host is not a BaseActivity and
        // nothing is opened.
        if (Intrinsics.areEqual(clickActionType, "VIEW_MARKETING_LINK") ? true : Intrinsics.areEqual(clickActionType, "VIEW_LINK")) {
            dismissDialog();
            Intent intent = new Intent(this.activity, AdsWebViewActivity.class);
            intent.putExtra("VIEW_LINK", this.popupInfo.getClickActionParam());
            FragmentActivity activityContext = this.activity;
            if (activityContext instanceof BaseActivity) {
                baseActivity = (BaseActivity) activityContext;
            }
            if (baseActivity != null) {
                baseActivity.startActivity(intent);
            }
            return;
        }
        if (Intrinsics.areEqual(clickActionType, "VIEW_BRAND")) {
            String clickActionParam = this.popupInfo.getClickActionParam();
            if (clickActionParam != null) {
                dismissDialog();
                // The action parameter fills the fourth Brand constructor argument; every other
                // field is null.
                Intent createIntent = BrandDetailActivity.createIntent(this.activity, new Brand(null, null, null, clickActionParam, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
                this.activity.startActivity(createIntent);
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(clickActionType, "VIEW_PRODUCT_VOUCHER")) {
            // Dismisses before checking the parameter, so an empty parameter closes the popup
            // without opening anything.
            dismissDialog();
            String clickActionParam2 = this.popupInfo.getClickActionParam();
            if (!TextUtils.isEmpty(clickActionParam2)) {
                try {
                    DetailVoucherActivity.Companion companion = DetailVoucherActivity.Companion;
                    Intrinsics.checkNotNull(clickActionParam2);
                    // Any exception thrown while building or starting the voucher screen is
                    // printed and swallowed.
                    this.activity.startActivity(companion.createIntent(this.activity, clickActionParam2, "AVAILABLE_VOUCHER_TYPE", null));
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }
            return;
        }
        if (Intrinsics.areEqual(clickActionType, "VIEW_WEBSITE_PAGE")) {
            dismissDialog();
            String pageParam = this.popupInfo.getClickActionParam();
            if (!TextUtils.isEmpty(pageParam)) {
                try {
                    // The parameter must be a decimal integer: "12" opens page 12, while "abc"
                    // throws NumberFormatException, which is caught and printed.
                    this.activity.startActivity(NewsDetailActivity.createIntent(this.activity, pageParam == null ? 0 : Integer.parseInt(pageParam)));
                    return;
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                    return;
                }
            }
            return;
        }
        if (Intrinsics.areEqual(clickActionType, "VIEW_APP_SCREEN")) {
            if (this.popupInfo.getClickActionParam() != null) {
                dismissDialog();
                // The raw parameter is handed to AdsLinkNavigator to pick the screen.
                AdsLinkNavigator.navigateToAppScreen(this.activity, this.popupInfo.getClickActionParam());
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(clickActionType, "VIEW_ACHIEVEMENT")) {
            dismissDialog();
            // The parameter is only checked for null and is not passed to EarnPointActivity.
            if (this.popupInfo.getClickActionParam() != null) {
                Intent intent2 = new Intent(this.activity, EarnPointActivity.class);
                FragmentActivity activityContext2 = this.activity;
                if (activityContext2 instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activityContext2;
                }
                if (baseActivity != null) {
                    baseActivity.startActivity(intent2);
                }
            }
        }
    }

    /**
     * Dismisses before running the callback, so the callback sees a closed dialog.
     */
    public static final void handleCloseClick(PopupAdDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissDialog();
        Function0<Unit> function0 = this$0.onCloseButtonClick;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public static final void handleActionClick(PopupAdDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onPopupClicked();
    }

    /**
     * Despite its name, this handler is attached to the body message view, and it forwards to the
     * same handler as the image.
     */
    public static final void onTitleClick(PopupAdDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onPopupClicked();
    }
}
