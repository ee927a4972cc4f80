package unnamed;

import android.app.Activity;
import android.view.View;

import com.wellatra.base.common.dialog.DialogClickListener;
import com.wellatra.smallstoretrade.billing.vo.VerifyCodeVO;

/**
 * The account may not give a whole-order discount itself: the manager authorizes it with the code
 * sent to the manager's phone, then the discount page opens with the manager's limits.
 */
public class OrderPermissionDialog {

    public static void show(final Activity activity) {
        DialogUtils.showCommonDialog(activity, "整单优惠", "需店长授权，是否发送验证码给店长？", "发送", "取消", new DialogClickListener() {
            @Override
            public void onEnterClick(View view) {
                VerifyCodeHelper.show(activity, new VerifyCodeHelper.Callback() {
                    @Override
                    public void onVerifyCodeSuccess(VerifyCodeVO verifyCodeVO) {
                        WholeOrderDiscountManager.selectSecondaryDiscount();
                        ActivityNavigator.startWholeOrderDiscount(activity, 2403);
                    }

                    @Override
                    public void onVerifyCodeError(CharSequence message) {
                    }
                });
            }

            @Override
            public void onCancelClick(View view) {
            }
        });
    }
}
