package unnamed;

import com.wellatra.livemanager.request.LogoffConfirmVerifyCodeParam;
import com.wellatra.livemanager.request.LogoffSendVerifyCodeParam;
import com.wellatra.livemanager.response.LogoffSendVerifyCodeResp;

/**
 * SMS verification for logging off: send a code first, then confirm it, which yields a Boolean.
 */
public abstract class LogoffSmsModel extends StoreIdRequestInterceptor {
    public abstract oe2<LogoffSendVerifyCodeResp> sendLogoffVerifyCode(LogoffSendVerifyCodeParam param);


    public abstract oe2<Boolean> confirmLogoffVerifyCode(LogoffConfirmVerifyCodeParam param);
}
