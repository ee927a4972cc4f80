/*
 * View contract for order actions: a presenter delivers payment info, a payment result, the result
 * of refusing an after-sale request, and message text shown as an error, a failure or a notice.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.CommitOrderResponsePaymentInfoVO;
import com.wellatra.smallstoretrade.billing.vo.PayResultVO;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;

public interface OrderActionView extends MvpView {

    /**
     * 显示支付信息
     *
     * @param vo
     */
    void showPaymentInfo(CommitOrderResponsePaymentInfoVO vo);

    /**
     * 显示支付结果
     *
     * @param payResultVO
     */
    void showPayResult(PayResultVO payResultVO);

    /**
     * 显示拒绝售后结果
     *
     * @param vo
     */
    void showRefuseRightsResult(RefuseRightsResponseVo vo);

    void showError(CharSequence msg);

    void showFailure(CharSequence msg);

    void showNotice(CharSequence msg);
}
