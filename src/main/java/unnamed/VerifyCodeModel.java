/*
 * Declares the verification code check. verifyCode is only an alias that passes the same map to
 * requestVerifyCode, which subclasses implement.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.VerifyCodeVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 校验客户收到的验证码。
 */
public abstract class VerifyCodeModel extends CommonParamsAppender {
    public abstract Flowable<VerifyCodeVO> requestVerifyCode(Map<String, Object> params);

    public Flowable<VerifyCodeVO> verifyCode(Map<String, Object> params) {
        return requestVerifyCode(params);
    }
}
