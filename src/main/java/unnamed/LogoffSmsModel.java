/*
 * Declares two calls for account logoff by SMS code: one sends a verification code and emits its
 * response, and the other confirms a code and emits a Boolean.
 */
package unnamed;

import com.wellatra.livemanager.request.LogoffConfirmVerifyCodeParam;
import com.wellatra.livemanager.request.LogoffSendVerifyCodeParam;
import com.wellatra.livemanager.response.LogoffSendVerifyCodeResp;
import io.reactivex.rxjava3.core.Flowable;

public abstract class LogoffSmsModel extends StoreIdRequestInterceptor {
    public abstract Flowable<LogoffSendVerifyCodeResp> sendLogoffVerifyCode(LogoffSendVerifyCodeParam param);


    public abstract Flowable<Boolean> confirmLogoffVerifyCode(LogoffConfirmVerifyCodeParam param);
}
