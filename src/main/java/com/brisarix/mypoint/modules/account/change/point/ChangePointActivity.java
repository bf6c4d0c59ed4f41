/*
 * Screen where the user picks between exchanging the whole balance or a typed amount, then
 * confirms through a two-button dialog that closes the screen. Tapping either card enables the
 * confirm button and calls the two selection setters with opposite flags, so one option is shown
 * active and the other inactive. The setters look each view up by id on every call, so they rely
 * on onCreate having set the layout first. onResume reports the screen for tracking each time it
 * becomes visible.
 */
package com.brisarix.mypoint.modules.account.change.point;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;

import unnamed.ScreenRoute;
import kotlin.Unit;
import unnamed.TwoButtonDialog;
import unnamed.ViewIds;

public final class ChangePointActivity extends BaseActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below, because without the layout those lookups
        // return null and the casts and listener calls fail.
        setContentView(R.layout.activity_change_point);

        final ImageButton backButton = this.findViewById(ViewIds.backButton);
        backButton.setOnClickListener(v -> this.onBackPressed());

        ((CardView) this.findViewById(ViewIds.changeAllCardView)).setOnClickListener(
            v -> {
                ((Button) this.findViewById(ViewIds.confirmChangePointButton)).setEnabled(true);
                // Nothing in this class disables the confirm button again, so it stays enabled
                // after the first card tap.
                this.setChangeAllPointEnabled(true);
                this.setChangeAmountPointEnabled(false);
            }
        );
        ((CardView) this.findViewById(ViewIds.changeAmountCardView)).setOnClickListener(
            v -> {
                ((Button) this.findViewById(ViewIds.confirmChangePointButton)).setEnabled(true);
                this.setChangeAllPointEnabled(false);
                this.setChangeAmountPointEnabled(true);
            }
        );

        ((Button) this.findViewById(ViewIds.confirmChangePointButton)).setOnClickListener(v -> {
            final TwoButtonDialog dialog = new TwoButtonDialog(this);
            // Confirming only leaves the screen. No point amount or choice is read here.
            // The dialog skips show() when it is already visible, so repeated taps never open it
            // twice.
            dialog.show2("", "", false, () -> {
                // The callback is a Kotlin function returning Unit, so the Java lambda must return
                // Unit.INSTANCE explicitly.
                this.onBackPressed();
                return Unit.INSTANCE;
            });
        });
    }

    /**
     * Restyles the whole-balance option. For false it gets a light grey tint, is unchecked and
     * disabled, takes the disabled rounded background and shows the uncheck icon. For true it gets
     * the confirm colour, the enabled background and the check icon.
     */
    public final void setChangeAllPointEnabled(final boolean isEnabled) {
        ((RadioButton) this.findViewById(ViewIds.changeAllPointRadioButton)).setButtonTintList(
            !isEnabled
                ? ColorStateList.valueOf(getResources().getColor(R.color.light_grey))
                : isEnabled
                ? ColorStateList.valueOf(getResources().getColor(R.color.semantic_confirm_color))
                : null
        );
        ((RadioButton) this.findViewById(ViewIds.changeAllPointRadioButton)).setChecked(isEnabled);
        ((RadioButton) this.findViewById(ViewIds.changeAllPointRadioButton)).setEnabled(isEnabled);
        ((LinearLayout) this.findViewById(ViewIds.changeAllPointLayout)).setBackground(
            !isEnabled
                ? getResources().getDrawable(R.drawable.round_disable_background, null)
                : isEnabled
                ? getResources().getDrawable(R.drawable.round_enable_background, null)
                : null
        );

        if (isEnabled) {
            ((ImageView) this.findViewById(ViewIds.permissionCheck)).setImageDrawable(getDrawable(R.drawable.item_check));
        } else if (!isEnabled) {
            ((ImageView) this.findViewById(ViewIds.permissionCheck)).setImageDrawable(getDrawable(R.drawable.uncheck_item));
        }
    }

    /**
     * Unlike the whole-balance setter, this one also toggles the amount field, so text can be
     * typed only while this option is selected. It leaves backgrounds and icons unchanged.
     */
    public final void setChangeAmountPointEnabled(final boolean isEnabled) {
        ((RadioButton) this.findViewById(ViewIds.changeAmountPointRadioButton)).setEnabled(isEnabled);
        ((RadioButton) this.findViewById(ViewIds.changeAmountPointRadioButton)).setChecked(isEnabled);
        ((TextInputEditText) this.findViewById(ViewIds.inputPointAmountEditText)).setEnabled(isEnabled);
        ((RadioButton) this.findViewById(ViewIds.changeAmountPointRadioButton)).setButtonTintList(
            !isEnabled
                ? ColorStateList.valueOf(getResources().getColor(R.color.light_grey))
                : isEnabled
                ? ColorStateList.valueOf(getResources().getColor(R.color.semantic_confirm_color))
                : null
        );
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including returns from other screens, so the screen title is
        // reported each time the screen becomes visible, not only once per creation.
        trackScreen(ScreenRoute.POINT_EXCHANGE.title);
    }
}
