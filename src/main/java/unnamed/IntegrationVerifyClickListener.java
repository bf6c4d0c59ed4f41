package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.moengage.core.Logger;
import com.moengage.integrationverifier.internal.IntegrationVerificationActivity;

public final class IntegrationVerifyClickListener implements View.OnClickListener {
    public final IntegrationVerificationActivity activity;

    public IntegrationVerifyClickListener(IntegrationVerificationActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        Logger.log(this.activity.p + " init() : Button clicked, will attempt register/un-register. isRegisteredForValidation: "
                + this.activity.v);
        IntegrationVerificationActivity integrationVerificationActivity = this.activity;
        String string = integrationVerificationActivity.getApplicationContext().getString(VerifierStrings.loading);
        Intrinsics.d(string, "applicationContext.getString(R.string.loading)");
        // The progress dialog is shown before the task is submitted, for both register and
        // unregister.
        integrationVerificationActivity.q = ProgressDialog.show(integrationVerificationActivity, "", string, true);
        IntegrationVerificationActivity integrationVerificationActivity2 = this.activity;
        // When v is false a RegisterTask is submitted, otherwise an UnregisterTask.
        if (!integrationVerificationActivity2.v) {
            VerificationController viewModel = integrationVerificationActivity2.u;
            if (viewModel != null) {
                viewModel.executor.submit(new RegisterTask(viewModel));
                // Disabling this view stops further clicks from submitting a second task.
                IntegrationVerificationActivity.t(this.activity).setEnabled(false);
                return;
            }
            Intrinsics.m("viewModel");
            throw null;
        }
        VerificationController viewModel2 = integrationVerificationActivity2.u;
        if (viewModel2 != null) {
            viewModel2.executor.submit(new UnregisterTask(viewModel2));
            IntegrationVerificationActivity.t(this.activity).setEnabled(false);
            return;
        }
        Intrinsics.m("viewModel");
        throw null;
    }
}
