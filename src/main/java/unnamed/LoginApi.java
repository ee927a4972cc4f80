/*
 * Declares the login flow as three Flowable requests: fetching a code key, validating a code
 * together with a long action value, and logging in with a LoginParam. A subclass supplies the
 * implementations.
 */
package unnamed;

import com.wellatra.livebase.base.vo.AccountVo;
import com.wellatra.livebase.base.vo.ValidateCodeVo;
import com.wellatra.livemanager.request.CodeKeyParam;
import com.wellatra.livemanager.request.LoginParam;
import com.wellatra.livemanager.request.ValidateCodeParam;
import com.wellatra.livemanager.response.CodeKeyVo;
import io.reactivex.rxjava3.core.Flowable;

public abstract class LoginApi extends BaseRequestInterceptor {

    public abstract Flowable<CodeKeyVo> requestCodeKey(CodeKeyParam param);

    public abstract Flowable<ValidateCodeVo> validateCode(ValidateCodeParam param, long action);

    public abstract Flowable<AccountVo> login(LoginParam param);
}
