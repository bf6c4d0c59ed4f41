package com.moengage.integrationverifier.internal;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

import unnamed.VerificationController;

/**
 * Stand-in for the MoEngage integration verifier's screen (MoEngage is not served from a
 * registry): what its button's click listener reads and sets, the controller that runs the
 * verifier's tasks, whether the device is registered for verification, the progress dialog shown
 * meanwhile and the button itself.
 */
public class IntegrationVerificationActivity extends Activity {
    public final String tag = "IntVerify_IntegrationVerificationActivity";
    public VerificationController viewModel;
    public boolean isRegisteredForValidation;
    public ProgressDialog progressDialog;
    public View button;
}
