/*
 * Confirm-dialog click handler that sends the user to an app update and then closes the splash
 * activity. It first opens the update link from the update data. If that throws for any reason, it
 * builds a store URI from the package name, tries the store app, and falls back to the web store
 * page. finish runs after these attempts, unless the final web launch itself throws.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brisarix.mypoint.modules.onboarding.SplashScreenActivity;
import com.brisarix.mypoint.network.request.response.SoftwareUpdateData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UpdateDialogListener implements ConfirmDialog2.DialogListener {
    public final SplashScreenActivity activity;
    public final SoftwareUpdateData updateData;

    public UpdateDialogListener(SplashScreenActivity activity, SoftwareUpdateData updateData) {
        super();
        this.activity = activity;
        this.updateData = updateData;
    }

    @Override
    public void onClick(ConfirmDialog2 confirmDialog) {
        Intrinsics.checkNotNullParameter(confirmDialog, "dialog");

        try {
            Intent i = new Intent("android.intent.action.VIEW", Uri.parse(updateData.getUpdate_link()));
            activity.startActivity(i);
        } catch (Exception exception) {
            exception.printStackTrace();
            // Both fallback launches go through the activity as a Context; the null check guards
            // that reference.
            Context context = activity;
            if (context != null) {
                String packageName = context.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                // Every ".dev" in the package name is removed, so "com.example.app.dev" becomes
                // "com.example.app" and the store points at the release listing.
                String appPackageName = StringsKt.replace(packageName, ".dev", "", false);
                Uri parse = Uri.parse(Intrinsics.stringPlus("market://details?id=", appPackageName));
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                intent.addFlags(1208483840);

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent1 = new Intent("android.intent.action.VIEW",
                            Uri.parse(Intrinsics.stringPlus("http://play.google.com/store/apps/details?id=", appPackageName)));
                    context.startActivity(intent1);
                }
            }
        }

        // Closes the splash screen whether the direct link or a store fallback was used.
        activity.finish();
    }
}
