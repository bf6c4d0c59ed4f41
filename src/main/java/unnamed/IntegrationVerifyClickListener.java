/*
 * Click handler for the integration-verification button. It logs the current registration flag,
 * shows an indeterminate loading dialog, and submits either a register or an unregister task to
 * the view model's executor. The button is then disabled. This handler neither re-enables it nor
 * dismisses the dialog. The activity's viewModel must be set before any click.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.brisarix.mypoint.R;
import com.moengage.core.Logger;
import com.moengage.integrationverifier.internal.IntegrationVerificationActivity;
import com.moengage.integrationverifier.internal.UnregisterTask;

import kotlin.jvm.internal.Intrinsics;

public final class IntegrationVerifyClickListener implements View.OnClickListener {
    public final IntegrationVerificationActivity activity;

    public IntegrationVerifyClickListener(IntegrationVerificationActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        Logger.log(this.activity.tag + " init() : Button clicked, will attempt register/un-register. isRegisteredForValidation: "
                + this.activity.isRegisteredForValidation);
        IntegrationVerificationActivity integrationVerificationActivity = this.activity;
        String string = integrationVerificationActivity.getApplicationContext().getString(R.string.loading);
        Intrinsics.checkNotNullExpressionValue(string, "applicationContext.getString(R.string.loading)");
        // Stored on the activity, replacing whatever dialog reference it held before.
        integrationVerificationActivity.progressDialog = ProgressDialog.show(integrationVerificationActivity, "", string, true);
        IntegrationVerificationActivity integrationVerificationActivity2 = this.activity;
        // When isRegisteredForValidation is false a RegisterDeviceTask is submitted, otherwise an
        // UnregisterTask.
        if (!integrationVerificationActivity2.isRegisteredForValidation) {
            VerificationController viewModel = integrationVerificationActivity2.viewModel;
            if (viewModel != null) {
                viewModel.executor.submit(new RegisterDeviceTask(viewModel));
                // Once disabled, the button cannot queue a second task from another tap.
                this.activity.button.setEnabled(false);
                return;
            }
            // An unset viewModel ends the click with the Kotlin uninitialized-property exception.
            // By then the loading dialog is already showing.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        VerificationController viewModel2 = integrationVerificationActivity2.viewModel;
        if (viewModel2 != null) {
            viewModel2.executor.submit(new UnregisterTask(viewModel2));
            this.activity.button.setEnabled(false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
