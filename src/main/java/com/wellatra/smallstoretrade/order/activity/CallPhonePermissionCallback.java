/*
 * Once the CALL_PHONE permission request succeeds, shows a cancel/confirm dialog whose message
 * holds the stored number, and hands its dismiss listener to CallPhoneConfirmListener, which
 * places the call. The activity and number are fixed at construction and read later by that
 * listener through the public fields.
 */
package com.wellatra.smallstoretrade.order.activity;

import com.wellatra.smallstoretrade.R;

import unnamed.PermissionInfo;
import unnamed.PermissionTipHelper;
import unnamed.DialogConfig;

public class CallPhonePermissionCallback extends PermissionTipHelper {
    public final OrderDetailsActivity activity;
    public final String phoneNumber;

    public CallPhonePermissionCallback(OrderDetailsActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void requestSuccess(PermissionInfo permInfo) {
        DialogConfig.Builder builder = new DialogConfig.Builder(activity);
        builder.setType(1);
        // The dialog's question text, with the number appended, is its message.
        builder.setNegativeText(activity.getString(R.string.eccommon_cancel));
        builder.positiveText(activity.getString(R.string.eccommon_sure));
        builder.message("拨打电话" + phoneNumber + "?");
        // The listener keeps a reference to this callback rather than copies, so it reads activity
        // and phoneNumber only when the dialog closes.
        builder.setDismissListener(new CallPhoneConfirmListener(this));
        DialogConfig config = builder.build();
        config.show();
    }
}
