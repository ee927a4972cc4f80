/*
 * An abstract request model; a subclass implements sendSms, which emits the server's SendSMSVO
 * reply as a Flowable.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.SendSMSVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 给客户发送验证码（使用余额、积分时）。
 */
public abstract class SendSMSModel extends CommonParamsAppender {
    public abstract Flowable<SendSMSVO> sendSms(Map<String, Object> params);
}
