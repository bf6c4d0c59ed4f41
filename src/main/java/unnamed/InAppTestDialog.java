/*
 * Shows an error alert for a test in-app campaign on the Activity obtained from InAppController,
 * and only logs when that Activity is null.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.moengage.inapp.internal.InAppController;

import kotlin.jvm.internal.Intrinsics;

public final class InAppTestDialog {

    public final Context context;

    public final String campaignId;

    public final String TAG;

    public InAppTestDialog(Context context, String campaignId) {
        this.context = context;
        this.campaignId = campaignId;
        this.TAG = "InApp_5.2.0_ShowTestInApp";
    }


    public final void showErrorDialog2(String message) {
        InAppController instance = InAppController.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "InAppController.getInstance()");
        Activity activeActivity = instance.e();
        if (activeActivity == null) {
            StringUtil.logErrorBuilder(new StringBuilder(), this.TAG, " showErrorDialog() : Cannot show error dialog. Activity instance is null.");
            return;
        }
        // The builder is prepared here but created and shown by ShowDialogTask; runOnUiThread runs
        // it at once on the UI thread or posts it there from any other thread.
        AlertDialog.Builder builder = new AlertDialog.Builder(activeActivity);
        // The positive button closes the dialog through the shared DismissClickListener.
        builder.setMessage(message).setTitle("Test in-app error").setPositiveButton("", DismissClickListener.INSTANCE);
        activeActivity.runOnUiThread(new ShowDialogTask(builder));
    }
}
