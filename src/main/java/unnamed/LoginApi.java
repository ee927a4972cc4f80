package unnamed;

import com.wellatra.livebase.base.vo.AccountVo;
import com.wellatra.livebase.base.vo.ValidateCodeVo;
import com.wellatra.livemanager.request.CodeKeyParam;
import com.wellatra.livemanager.request.LoginParam;
import com.wellatra.livemanager.request.ValidateCodeParam;
import com.wellatra.livemanager.response.CodeKeyVo;

/**
 * Three abstract calls, each typed by its response VO. Implementations perform the actual
 * requests.
 */
public abstract class LoginApi extends BaseRequestInterceptor {

    public abstract oe2<CodeKeyVo> requestCodeKey(CodeKeyParam param);

    public abstract oe2<ValidateCodeVo> validateCode(ValidateCodeParam param, long action);

    public abstract oe2<AccountVo> login(LoginParam param);
}
