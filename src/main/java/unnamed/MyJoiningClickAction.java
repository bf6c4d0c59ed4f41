/*
 * Click handler for one joining item in the list activity that routes by login state and by the
 * item's click action. Without a login it launches the login screen through the activity's result
 * launcher. With a login, empty parameters show a coming-soon fragment, a VIEW_LINK type opens the
 * in-app web view, and any other type goes to AdsLinkNavigator. Exceptions thrown inside the try
 * block are printed and swallowed, and Unit is always returned.
 */
package unnamed;

import android.content.Intent;

import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.MyJoining;
import com.brisarix.mypoint.modules.homepage.myjoining.MyJoiningListActivity;
import com.brisarix.mypoint.modules.login.LoginActivity;
import com.brisarix.mypoint.modules.webview.WebViewInAppActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class MyJoiningClickAction extends Lambda implements Callback {
    public final MyJoiningListActivity activity;

    @Override
    public Object invoke(Object joining) {
        MyJoining joining2 = (MyJoining) joining;
        // A null item throws here, before the try block, so that exception is not swallowed.
        Intrinsics.checkNotNullParameter(joining2, "it");

        MyJoiningListActivity activity2 = this.activity;

        try {
            if (BaseActivity.Companion.getSessionManagerOf(activity2).hasLogin()) {
                String clickActionParams = joining2.getClickActionParams();

                if (!(clickActionParams == null || clickActionParams.length() == 0)) {
                    if (Intrinsics.areEqual(joining2.getClickActionType(), "VIEW_LINK")) {
                        String achievementName = joining2.getAchievementName();
                        // Nulls become empty strings, so createIntent gets non-null arguments.
                        if (achievementName == null) {
                            achievementName = "";
                        }

                        String clickActionParams2 = joining2.getClickActionParams();
                        if (clickActionParams2 == null) {
                            clickActionParams2 = "";
                        }

                        activity2.startActivity(WebViewInAppActivity.createIntent(activity2, achievementName, clickActionParams2));
                    } else {
                        // Only the type is defaulted; the params are passed as read, already known
                        // to be non-empty.
                        String clickActionType = joining2.getClickActionType();
                        if (clickActionType == null) {
                            clickActionType = "";
                        }

                        AdsLinkNavigator.handleAdsAction(activity2, clickActionType, joining2.getClickActionParams());
                    }
                } else {
                    activity2.showFragment(new ComingSoonFragment());
                }
            } else {
                activity2.getActivityResultLauncher().launch(new Intent(activity2, LoginActivity.class), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }

    public MyJoiningClickAction(MyJoiningListActivity myJoiningListActivity) {
        super(1);
        this.activity = myJoiningListActivity;
    }
}
