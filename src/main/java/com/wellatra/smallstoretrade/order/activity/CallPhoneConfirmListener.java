/*
 * Runs when the call-confirmation dialog from CallPhonePermissionCallback is dismissed, and starts
 * a phone call using the activity and number that callback holds.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.view.View;

import unnamed.IntentFactory;
import unnamed.DialogDismissListener;

public class CallPhoneConfirmListener implements DialogDismissListener {
    private final CallPhonePermissionCallback callback;

    public CallPhoneConfirmListener(CallPhonePermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(View view) {
        IntentFactory.callPhone(callback.activity, callback.phoneNumber);
    }
}
