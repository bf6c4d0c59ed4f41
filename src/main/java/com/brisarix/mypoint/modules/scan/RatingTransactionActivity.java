/*
 * Presents a star rating screen for a transaction, with a label that follows the stars, a send
 * button, a close button and a support link. onCreate inflates the layout and binds each view to
 * one of the static handlers, passing the activity in explicitly. Send shows a thanks toast and
 * finishes, so the star value only drives the label. Support hands the support phone string and
 * the activity to AppConstants.Companion.dial.
 */
package com.brisarix.mypoint.modules.scan;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.brisarix.mypoint.R;

import unnamed.AppConstants;
import unnamed.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class RatingTransactionActivity extends AppCompatActivity {
    /*
     * Member Function
     * */
    public static final void updateRatingLabel(RatingTransactionActivity this$0, RatingBar ratingBar, float rating, boolean fromUser) {
        // Runs on every rating change, whether from a touch or from code; fromUser is not
        // consulted, so both kinds of change update the label.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(ratingBar, "$noName_0");
        // Exact float equality picks the text: only 1, 2, 3, 4 or 5 match, and any other value,
        // such as 0 or 2.5, falls through every branch and leaves the previous label shown.
        if (rating == 1.0f) {
            ((TextView) this$0.findViewById(ViewIds.tv_rate)).setText(this$0.getString(R.string.rate_1));
        } else if (rating == 2.0f) {
            ((TextView) this$0.findViewById(ViewIds.tv_rate)).setText(this$0.getString(R.string.rate_2));
        } else if (rating == 3.0f) {
            ((TextView) this$0.findViewById(ViewIds.tv_rate)).setText(this$0.getString(R.string.rate_3));
        } else if (rating == 4.0f) {
            ((TextView) this$0.findViewById(ViewIds.tv_rate)).setText(this$0.getString(R.string.rate_4));
        } else if (rating == 5.0f) {
            ((TextView) this$0.findViewById(ViewIds.tv_rate)).setText(this$0.getString(R.string.rate_5));
        }
    }

    public static final void showThanksAndFinish(final RatingTransactionActivity this$0, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The toast is queued before finish() and stays visible after the activity closes.
        Toast.makeText(this$0, R.string.rating_thanks, Toast.LENGTH_SHORT).show();
        this$0.finish();
    }

    public static final void closeActivity(RatingTransactionActivity this$0, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    public static final void contactSupport(RatingTransactionActivity this$0, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppConstants.Companion dialer = AppConstants.Companion;
        String string = this$0.getString(R.string.support_phone);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.support_phone)");
        dialer.dial(string, this$0);
    }

    /*
     * Member Function
     * */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null and fail when the listeners are attached.
        setContentView(R.layout.activity_rating_transaction);
        ((RatingBar) findViewById(ViewIds.rating)).setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> RatingTransactionActivity.updateRatingLabel(this, ratingBar, rating, fromUser));
        ((Button) findViewById(ViewIds.btn_send)).setOnClickListener((it) -> RatingTransactionActivity.showThanksAndFinish(this, it));
        ((AppCompatImageButton) findViewById(ViewIds.btn_close)).setOnClickListener((it) -> RatingTransactionActivity.closeActivity(this, it));
        ((AppCompatTextView) findViewById(ViewIds.tv_support)).setOnClickListener((it) -> RatingTransactionActivity.contactSupport(this, it));
    }
}
