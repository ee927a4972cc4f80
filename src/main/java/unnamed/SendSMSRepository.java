/*
 * Implements sendSms: it wraps params in an ECApp.billing.sendVerifyCode request body, sends that
 * through tradeApi and unwraps the reply.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.SendSMSVO;

import java.util.Map;

import io.reactivex.Flowable;

public class SendSMSRepository extends SendSMSModel {
    @Override
    public Flowable<SendSMSVO> sendSms(Map<String, Object> params) {
        return unwrap(tradeApi().sendVerifyCode(buildApiRequestBody("ECApp.billing.sendVerifyCode", params)));
    }
}
