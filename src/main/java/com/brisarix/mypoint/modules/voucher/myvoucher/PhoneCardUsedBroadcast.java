package com.brisarix.mypoint.modules.voucher.myvoucher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Receives PHONE_CARD_USED, which the card detail screen sends once a card is marked used, and
 * lets the voucher list that registered it reload.
 */
public final class PhoneCardUsedBroadcast extends BroadcastReceiver {
    public final Function0<Unit> onCardUsed;

    public PhoneCardUsedBroadcast(Function0<Unit> onCardUsed) {
        this.onCardUsed = onCardUsed;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("PHONE_CARD_USED".equals(intent.getAction())) {
            onCardUsed.invoke();
        }
    }
}
