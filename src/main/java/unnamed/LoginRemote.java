/*
 * Declares the merchant login calls: store login, fetching a slider verification code key, loading
 * the merchant list and validating a code. Each call returns an RxJava Flowable that a subclass
 * supplies.
 */
package unnamed;

import com.wellatra.media.request.CodeKeyParam;
import com.wellatra.media.request.LoginParam;
import com.wellatra.media.request.MerchantListParam;
import com.wellatra.media.request.ValidateCodeParam;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.media.vo.CodeKeyVo;
import com.wellatra.media.vo.MerchantDataVo;
import com.wellatra.media.vo.ValidateCodeVo;
import io.reactivex.Flowable;

/**商家登录Remote
 */
public abstract class LoginRemote extends BaseRemoteModel {

    /**商铺登录接口
     */
    public abstract Flowable<AccountVo> login(LoginParam loginParam);

    /**
     * @description 获取滑动验证码
     */
    public  abstract  Flowable<CodeKeyVo> fetchCodeKey(CodeKeyParam param);

    public abstract Flowable<MerchantDataVo> fetchMerchantList(MerchantListParam param);

    public abstract Flowable<ValidateCodeVo> validateCode(ValidateCodeParam param);

}
