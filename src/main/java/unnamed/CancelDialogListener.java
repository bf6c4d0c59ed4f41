package unnamed;

import com.brisarix.mypoint.modules.onboarding.SplashScreenActivity;

/**
 * "Later" on the optional update dialog of the start screen: the app goes on to its main screen.
 */
public final class CancelDialogListener implements ConfirmDialog2.DialogListener {
    public final SplashScreenActivity activity;

    public CancelDialogListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ConfirmDialog2 dialog) {
        SplashScreenActivity.openMainScreen(activity);
    }
}
