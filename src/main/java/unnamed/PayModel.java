/*
 * Each call takes the caller's parameter map unchanged and yields one typed result as a Flowable.
 * The request names come from the implementing class.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.CommitOrderResponsePaymentInfoVO;
import com.wellatra.smallstoretrade.billing.vo.PayResultVO;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 收款：提交支付、查询支付结果、取消支付（关闭订单）。
 */
public abstract class PayModel extends CommonParamsAppender {
    public abstract Flowable<CommitOrderResponsePaymentInfoVO> commitOrderPayment(Map<String, Object> params);

    public abstract Flowable<PayResultVO> loadPayResult(Map<String, Object> params);

    public abstract Flowable<RefuseRightsResponseVo> refuseRights(Map<String, Object> params);
}
