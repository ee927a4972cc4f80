/*
 * Permission callback that asks the user to confirm the number once permission is granted. The
 * dialog has cancel and sure buttons, and its message is "拨打电话" followed by the number. Its
 * positive click goes to a CallConfirmClickListener, which reads activity and phone back from this
 * object.
 */
package unnamed;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.smallstoretrade.R;

public class CallConfirmDialogListener extends PermissionTipHelper {
    public final BaseActivity activity;
    public final String phone;

    public CallConfirmDialogListener(final ExpressInfoViewHolderFactory.ExpressInfoViewHolder expressInfoViewHolder, BaseActivity activity, final String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void requestSuccess(PermissionInfo info) {

        DialogConfig.Builder builder = new DialogConfig.Builder((activity));
        builder.setType(1);
        builder.setNegativeText(activity.getString(R.string.eccommon_cancel));
        builder.positiveText(activity.getString(R.string.eccommon_sure));
        builder.message("拨打电话" + phone + "?");
        builder.setOnPositiveClickListener(new CallConfirmClickListener(this));

        builder.build().show();
    }


}
