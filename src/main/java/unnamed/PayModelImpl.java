/*
 * Maps each PayModel call to one trade API request: params go into a body tagged with the
 * operation name, and unwrap emits the typed result.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.CommitOrderResponsePaymentInfoVO;
import com.wellatra.smallstoretrade.billing.vo.PayResultVO;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;

import java.util.Map;

import io.reactivex.Flowable;

public class PayModelImpl extends PayModel {
    @Override
    public Flowable<CommitOrderResponsePaymentInfoVO> commitOrderPayment(Map<String, Object> params) {
        return unwrap(tradeApi().commitOrderPayment(buildApiRequestBody("ECApp.billing.commitOrderPayment", params)));
    }

    @Override
    public Flowable<PayResultVO> loadPayResult(Map<String, Object> params) {
        // Sends ECApp.billing.pay and emits its PayResultVO.
        return unwrap(tradeApi().pay(buildApiRequestBody("ECApp.billing.pay", params)));
    }

    @Override
    public Flowable<RefuseRightsResponseVo> refuseRights(Map<String, Object> params) {
        // Sends ECApp.billing.cancelPayOrder, so this call cancels the payment order; its answer
        // is typed as RefuseRightsResponseVo.
        return unwrap(tradeApi().cancelPayOrder(buildApiRequestBody("ECApp.billing.cancelPayOrder", params)));
    }
}
