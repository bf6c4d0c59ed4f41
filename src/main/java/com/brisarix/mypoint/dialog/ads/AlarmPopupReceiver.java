/*
 * Turns a broadcast into a popup. The PopupInfo travels as a Bundle stored under PopupInfo's class
 * name, with the parcelable inside that Bundle under the same key. The unpacked popup goes to the
 * shared PopupManager instance, whose showPopup displays it.
 */
package com.brisarix.mypoint.dialog.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brisarix.mypoint.entity.ads.PopupInfo;

import unnamed.PopupManager;
import kotlin.jvm.internal.Intrinsics;

public class AlarmPopupReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        Bundle bundleExtra = intent.getBundleExtra(PopupInfo.class.getName());

        // A missing bundle or popup makes the broadcast a silent no-op; nothing is shown or
        // reported.
        if (bundleExtra != null) {
            PopupInfo popup = (PopupInfo) bundleExtra.getParcelable(PopupInfo.class.getName());

            if (popup != null) {
                PopupManager.Companion.getInstance().showPopup(popup);
            }

        }
    }

}
