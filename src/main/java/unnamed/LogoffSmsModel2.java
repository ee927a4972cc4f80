/*
 * Declares the two logoff SMS steps, which LogoffApi implements. sendVerifyCode answers with a
 * LogoffSendVerifyCodeResp, and confirmVerifyCode then checks the entered code and emits a
 * Boolean.
 */
package unnamed;

import com.wellatra.livemanagernew.request.LogoffConfirmVerifyCodeParam;
import com.wellatra.livemanagernew.request.LogoffSendVerifyCodeParam;
import com.wellatra.livemanagernew.response.LogoffSendVerifyCodeResp;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 注销前的短信验证：发送验证码，再校验
 */
public abstract class LogoffSmsModel2 extends StoreIdRequestInterceptor {
    public abstract Flowable<LogoffSendVerifyCodeResp> sendVerifyCode(LogoffSendVerifyCodeParam param);

    public abstract Flowable<Boolean> confirmVerifyCode(LogoffConfirmVerifyCodeParam param);
}
