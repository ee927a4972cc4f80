package com.wellatra.smallstoretrade.order.activity;

import com.wellatra.smallstoretrade.R;

import unnamed.PermissionInfo;
import unnamed.PermissionTipHelper;
import unnamed.DialogConfig;

/**
 * Runs after CALL_PHONE is granted and asks before dialing. The call itself happens only in
 * CallPhoneConfirmListener.
 */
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
        // The dialog's question text, with the number appended, is set through setNegativeText.
        builder.setNegativeText("拨打电话" + phoneNumber + "?");
        builder.setTitleRes(R.string.eccommon_sure);
        builder.setMessageRes(R.string.eccommon_cancel);
        builder.setDismissListener(new CallPhoneConfirmListener(this));
        DialogConfig config = builder.build();
        config.show();
    }
}
