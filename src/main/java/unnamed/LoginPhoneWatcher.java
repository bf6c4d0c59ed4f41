/*
 * Watches the login form's phone field. After each edit, if the text is exactly ten characters and
 * starts with "0", focus moves to the PIN field. The login button state is refreshed after every
 * edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.brisarix.mypoint.view.mypointview.MPLoginFormView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginPhoneWatcher implements TextWatcher {
    public final MPLoginFormView view;

    public LoginPhoneWatcher(MPLoginFormView mPLoginFormView) {
        this.view = mPLoginFormView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Editable text = this.view.phoneNumberEdit.getText();
        // A null text gives a null length, which counts as not ten characters.
        Integer numValueOf = text != null ? Integer.valueOf(text.length()) : null;
        if (numValueOf != null && numValueOf.intValue() == 10) {
            Editable text2 = this.view.phoneNumberEdit.getText();
            // Comparing against TRUE treats a null result as false, and the prefix check is
            // case-sensitive. For example, "0123456789" moves focus but "1234567890" does not.
            if (Intrinsics.areEqual(text2 != null ? Boolean.valueOf(StringsKt.startsWith(text2, "0", false)) : null, Boolean.TRUE)) {
                this.view.pinEdit.requestFocus();
            }
        }
        // Runs whether or not focus moved, so the button reflects every edit.
        MPLoginFormView.updateLoginButton(this.view);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
