/*
 * Keeps the top-up screen in step with the phone-number field. On each edit Android calls
 * onTextChanged before afterTextChanged. onTextChanged only ever disables the confirm button, and
 * it shows the hint when the text is invalid. afterTextChanged resets the activity's selection and
 * repeats the validity check. It then picks a carrier by testing a three-character prefix against
 * four prefix lists in AppConstants: the saved session number when the field is empty, the typed
 * text otherwise. Each match loads that carrier's icon into image_telecom through Glide and asks
 * the activity's view model to fetch vouchers for it.
 */
package unnamed;

import android.view.View;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.topup.view.TopupActivity;
import com.brisarix.mypoint.network.request.data.AccountData;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class PhoneNumberTextWatcher implements TextWatcher {
    /**
     * Every view, the session manager, the selection and the view model are reached through this
     * activity. The watcher therefore only works while the activity's layout holds these ids.
     */
    public final TopupActivity activity;

    public PhoneNumberTextWatcher(TopupActivity topupActivity) {
        this.activity = topupActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Called first so it happens on every edit, even when no carrier matches below.
        this.activity.selection.reset();
        AppConstants.Companion dialerInstance = AppConstants.Companion;
        EditText usernameText = (EditText) this.activity.findViewById(ViewIds.editext_username);
        // Checks the field's own text rather than the Editable passed in. If the field is not
        // found, String.valueOf turns the null into the text "null", and that is what gets
        // checked.
        if (dialerInstance.isValidPhoneNumber(String.valueOf(usernameText == null ? null : usernameText.getText()))) {
            ((TextView) this.activity.findViewById(ViewIds.textviewEnterphone)).setVisibility(View.GONE);
        } else {
            // Invalid input disables the confirm button, gives it the disabled drawable and shows
            // the hint. Valid input only hides the hint and leaves the button as it was.
            Button button = (Button) this.activity.findViewById(ViewIds.btn_confirm);
            if (button != null) {
                button.setEnabled(false);
            }
            // Looks up the same id again. Each lookup has its own null check, so a missing button
            // skips both changes.
            Button confirmButton = (Button) this.activity.findViewById(ViewIds.btn_confirm);
            if (confirmButton != null) {
                confirmButton.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.btn_blue_bg_disable));
            }
            ((TextView) this.activity.findViewById(ViewIds.textviewEnterphone)).setVisibility(View.VISIBLE);
        }
        // With an empty field the carrier is picked from the number saved in the session
        if (TextUtils.isEmpty(editable)) {
            // A missing saved number leaves the flag null. Since areEqual(null, TRUE) is false,
            // that carrier is skipped without error.
            String phoneNumber = this.activity.getSessionManager().getPhoneNumber();
            Boolean isViettel;
            if (phoneNumber == null) {
                isViettel = null;
            } else {
                AppConstants.Companion dialer = AppConstants.Companion;
                ArrayList<String> prefixes = AppConstants.viettelPrefixes;
                // Takes characters 0 to 2. For a ten-character saved number, the other seven are
                // ignored.
                String prefix = phoneNumber.substring(0, 3);
                // Kotlin's null check on the substring result. substring never returns null, so
                // this passes whenever substring itself succeeds.
                Intrinsics.checkNotNullExpressionValue(prefix, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                isViettel = prefixes.contains(prefix);
            }
            // The four checks are separate ifs, not a chain. A prefix found in several lists runs
            // each matching block, and the last one decides the icon and the stored position.
            if (Intrinsics.areEqual(isViettel, Boolean.TRUE)) {
                // Checked in this order, the four lists on the session path store positions 1, 0,
                // 2 and 3. The typed path below stores no position.
                this.activity.getSessionManager().setPosition(1);
                com.bumptech.glide.RequestManager requests = Glide.with(this.activity);
                TopupSelection topupSelection = this.activity.selection;
                // The icon comes from the selection that was reset at the top of this method. A
                // null selection hands null to Glide's load.
                requests.load(topupSelection == null ? null : topupSelection.viettelIcon).into((ImageView) this.activity.findViewById(ViewIds.image_telecom));
                TopupActivity topupActivity = this.activity;
                VoucherRepository2 topupViewModel = topupActivity.topupViewModel;
                if (topupViewModel == null) {
                    // Reading an unset lateinit view model throws
                    // UninitializedPropertyAccessException here. The throw null after it is never
                    // reached and only ends the branch for the compiler. On the session path
                    // nothing catches this exception, so it leaves afterTextChanged.
                    Intrinsics.throwUninitializedPropertyAccessException("topupViewModel");
                    throw null;
                }
                AccountData accountData = topupActivity.getSessionManager().getAccountData();
                // Sends the carrier name and the access token as text. A missing account or token
                // makes String.valueOf send the four letters "null".
                topupViewModel.fetchVouchers("VIETTEL", String.valueOf(accountData == null ? null : accountData.getAccessToken()), this.activity);
            }
            // Each check reads the session number on its own instead of reusing the earlier read.
            String phoneNumber2 = this.activity.getSessionManager().getPhoneNumber();
            Boolean isMobifone;
            if (phoneNumber2 == null) {
                isMobifone = null;
            } else {
                AppConstants.Companion dialer = AppConstants.Companion;
                ArrayList<String> prefixes = AppConstants.mobifonePrefixes;
                String prefix = phoneNumber2.substring(0, 3);
                Intrinsics.checkNotNullExpressionValue(prefix, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                isMobifone = prefixes.contains(prefix);
            }
            if (Intrinsics.areEqual(isMobifone, Boolean.TRUE)) {
                this.activity.getSessionManager().setPosition(0);
                com.bumptech.glide.RequestManager requests = Glide.with(this.activity);
                TopupSelection topupSelection = this.activity.selection;
                requests.load(topupSelection == null ? null : topupSelection.mobifoneIcon).into((ImageView) this.activity.findViewById(ViewIds.image_telecom));
                TopupActivity topupActivity = this.activity;
                VoucherRepository2 topupViewModel = topupActivity.topupViewModel;
                if (topupViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topupViewModel");
                    throw null;
                }
                AccountData accountData = topupActivity.getSessionManager().getAccountData();
                topupViewModel.fetchVouchers("MOBIFONE", String.valueOf(accountData == null ? null : accountData.getAccessToken()), this.activity);
            }
            String phoneNumber3 = this.activity.getSessionManager().getPhoneNumber();
            Boolean isVinaphone;
            if (phoneNumber3 == null) {
                isVinaphone = null;
            } else {
                AppConstants.Companion dialer = AppConstants.Companion;
                ArrayList<String> prefixes = AppConstants.vinaphonePrefixes;
                String prefix = phoneNumber3.substring(0, 3);
                Intrinsics.checkNotNullExpressionValue(prefix, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                isVinaphone = prefixes.contains(prefix);
            }
            if (Intrinsics.areEqual(isVinaphone, Boolean.TRUE)) {
                // Third list, stored position 2. The same lateinit check and fetch follow as in
                // the first block.
                this.activity.getSessionManager().setPosition(2);
                com.bumptech.glide.RequestManager requests = Glide.with(this.activity);
                TopupSelection topupSelection = this.activity.selection;
                requests.load(topupSelection == null ? null : topupSelection.vinaphoneIcon).into((ImageView) this.activity.findViewById(ViewIds.image_telecom));
                TopupActivity topupActivity = this.activity;
                VoucherRepository2 topupViewModel = topupActivity.topupViewModel;
                if (topupViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topupViewModel");
                    throw null;
                }
                AccountData accountData = topupActivity.getSessionManager().getAccountData();
                // The name string is sent exactly as written. Unlike the other three names, it is
                // not all upper case.
                topupViewModel.fetchVouchers("Vinaphone", String.valueOf(accountData == null ? null : accountData.getAccessToken()), this.activity);
            }
            String phoneNumber4 = this.activity.getSessionManager().getPhoneNumber();
            Boolean isVnmobile;
            if (phoneNumber4 == null) {
                isVnmobile = null;
            } else {
                AppConstants.Companion dialer = AppConstants.Companion;
                ArrayList<String> prefixes = AppConstants.vnmobilePrefixes;
                String prefix = phoneNumber4.substring(0, 3);
                Intrinsics.checkNotNullExpressionValue(prefix, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                isVnmobile = prefixes.contains(prefix);
            }
            if (Intrinsics.areEqual(isVnmobile, Boolean.TRUE)) {
                // Fourth list, stored position 3. This is the last session check, so its icon wins
                // if an earlier list also matched.
                this.activity.getSessionManager().setPosition(3);
                com.bumptech.glide.RequestManager requests = Glide.with(this.activity);
                TopupSelection topupSelection = this.activity.selection;
                requests.load(topupSelection == null ? null : topupSelection.vnmobileIcon).into((ImageView) this.activity.findViewById(ViewIds.image_telecom));
                TopupActivity topupActivity = this.activity;
                VoucherRepository2 topupViewModel = topupActivity.topupViewModel;
                if (topupViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topupViewModel");
                    throw null;
                }
                AccountData accountData = topupActivity.getSessionManager().getAccountData();
                topupViewModel.fetchVouchers("VNMOBILE", String.valueOf(accountData == null ? null : accountData.getAccessToken()), this.activity);
            }
        }
        // Otherwise the carrier is picked from the first three digits typed
        try {
            // An empty field returns here, so for any one edit only one of the two paths does
            // work. For "09" the length is 2, so substring(0, 3) below throws
            // StringIndexOutOfBoundsException. The catch prints it and nothing else changes. From
            // three characters on, for example "0912", the prefix is "091".
            if (String.valueOf(editable).length() <= 0) {
                return;
            }
            String text = String.valueOf(editable);
            AppConstants.Companion dialer = AppConstants.Companion;
            ArrayList<String> viettel = AppConstants.viettelPrefixes;
            String prefix = text.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(prefix, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            // Unlike the session path, a match here loads the icon and fetches vouchers but does
            // not call setPosition.
            if (Intrinsics.areEqual(viettel.contains(prefix), Boolean.TRUE)) {
                com.bumptech.glide.RequestManager requests = Glide.with(this.activity);
                TopupSelection topupSelection = this.activity.selection;
                requests.load(topupSelection == null ? null : topupSelection.viettelIcon).into((ImageView) this.activity.findViewById(ViewIds.image_telecom));
                VoucherRepository2 topupViewModel = this.activity.topupViewModel;
                if (topupViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topupViewModel");
                    throw null;
                }
                AccountData accountData = this.activity.getSessionManager().getAccountData();
                topupViewModel.fetchVouchers("VIETTEL", String.valueOf(accountData == null ? null : accountData.getAccessToken()), this.activity);
            }
            // Each list recomputes the same prefix from the Editable. As on the session path, all
            // four checks run, and a later match overrides an earlier icon.
            String text2 = String.valueOf(editable);
            AppConstants.Companion dialer2 = AppConstants.Companion;
            ArrayList<String> mobifone = AppConstants.mobifonePrefixes;
            String prefix2 = text2.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(prefix2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            if (Intrinsics.areEqual(mobifone.contains(prefix2), Boolean.TRUE)) {
                com.bumptech.glide.RequestManager requests = Glide.with(this.activity);
                TopupSelection topupSelection = this.activity.selection;
                requests.load(topupSelection == null ? null : topupSelection.mobifoneIcon).into((ImageView) this.activity.findViewById(ViewIds.image_telecom));
                VoucherRepository2 topupViewModel = this.activity.topupViewModel;
                if (topupViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topupViewModel");
                    throw null;
                }
                AccountData accountData = this.activity.getSessionManager().getAccountData();
                topupViewModel.fetchVouchers("MOBIFONE", String.valueOf(accountData == null ? null : accountData.getAccessToken()), this.activity);
            }
            // Third list on the typed path. It sends the same mixed-case name string as the
            // session path.
            String text3 = String.valueOf(editable);
            AppConstants.Companion dialer3 = AppConstants.Companion;
            ArrayList<String> vinaphone = AppConstants.vinaphonePrefixes;
            String prefix3 = text3.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(prefix3, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            if (Intrinsics.areEqual(vinaphone.contains(prefix3), Boolean.TRUE)) {
                com.bumptech.glide.RequestManager requests = Glide.with(this.activity);
                TopupSelection topupSelection = this.activity.selection;
                requests.load(topupSelection == null ? null : topupSelection.vinaphoneIcon).into((ImageView) this.activity.findViewById(ViewIds.image_telecom));
                VoucherRepository2 topupViewModel = this.activity.topupViewModel;
                if (topupViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topupViewModel");
                    throw null;
                }
                AccountData accountData = this.activity.getSessionManager().getAccountData();
                topupViewModel.fetchVouchers("Vinaphone", String.valueOf(accountData == null ? null : accountData.getAccessToken()), this.activity);
            }
            String text4 = String.valueOf(editable);
            AppConstants.Companion dialer4 = AppConstants.Companion;
            ArrayList<String> vnmobile = AppConstants.vnmobilePrefixes;
            String prefix4 = text4.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(prefix4, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            // Written inverted. No match in the last list returns at once, and a match falls
            // through to the load and fetch below.
            if (!Intrinsics.areEqual(vnmobile.contains(prefix4), Boolean.TRUE)) {
                return;
            }
            com.bumptech.glide.RequestManager requests = Glide.with(this.activity);
            TopupSelection topupSelection = this.activity.selection;
            requests.load(topupSelection == null ? null : topupSelection.vnmobileIcon).into((ImageView) this.activity.findViewById(ViewIds.image_telecom));
            VoucherRepository2 topupViewModel = this.activity.topupViewModel;
            // The same unset view model check, with its branches swapped. Inside this try, the
            // UninitializedPropertyAccessException thrown below is caught by the handler at the
            // end.
            if (topupViewModel != null) {
                AccountData accountData = this.activity.getSessionManager().getAccountData();
                topupViewModel.fetchVouchers("VNMOBILE", String.valueOf(accountData != null ? accountData.getAccessToken() : null), this.activity);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("topupViewModel");
            throw null;
        } catch (Exception e) {
            // Any exception from the typed path is printed to the error stream and swallowed,
            // including text shorter than three characters and an unset view model.
            // afterTextChanged then returns normally.
            e.printStackTrace();
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Uses the field's full text, not the charSequence argument. Only the invalid case acts,
        // so nothing in this method ever enables the button.
        AppConstants.Companion dialerInstance = AppConstants.Companion;
        EditText usernameText = (EditText) this.activity.findViewById(ViewIds.editext_username);
        if (!dialerInstance.isValidPhoneNumber(String.valueOf(usernameText == null ? null : usernameText.getText()))) {
            Button button = (Button) this.activity.findViewById(ViewIds.btn_confirm);
            if (button != null) {
                button.setEnabled(false);
            }
            Button confirmButton = (Button) this.activity.findViewById(ViewIds.btn_confirm);
            if (confirmButton != null) {
                confirmButton.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.btn_blue_bg_disable));
            }
            ((TextView) this.activity.findViewById(ViewIds.textviewEnterphone)).setVisibility(View.VISIBLE);
        }
        // Skips the leading-zero check when the new text is empty.
        if (String.valueOf(charSequence).length() > 0) {
            EditText editText = (EditText) this.activity.findViewById(ViewIds.editext_username);
            // Reads the field again rather than using charSequence.
            CharSequence phone = String.valueOf(editText == null ? null : editText.getText());
            Intrinsics.checkNotNullParameter(phone, "$this$getOrNull");
            Character firstChar;
            // getLastIndex is length minus one, so it is at least 0 exactly when the text has a
            // character. Empty text gives a null first character, which then fails the "0"
            // comparison.
            if (kotlin.text.StringsKt.getLastIndex(phone) >= 0) {
                firstChar = phone.charAt(0);
            } else {
                firstChar = null;
            }
            // Numbers must start with 0
            if (!Intrinsics.areEqual(firstChar != null ? firstChar.toString() : null, "0")) {
                // For "912" the first character is '9', not "0", so the button is disabled and
                // given the disabled drawable. The hint is left as the validity check above set
                // it.
                Button button = (Button) this.activity.findViewById(ViewIds.btn_confirm);
                if (button != null) {
                    button.setEnabled(false);
                }
                Button confirmButton = (Button) this.activity.findViewById(ViewIds.btn_confirm);
                if (confirmButton != null) {
                    confirmButton.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.btn_blue_bg_disable));
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
