package unnamed;

import com.wellatra.media.vo.AccountVo;
import com.wellatra.media.vo.CodeKeyVo;
import com.wellatra.media.vo.MerchantDataVo;
import com.wellatra.media.vo.ValidateCodeVo;

/**
 * The SMS-code screen (ValidateCodeActivity): the code key, the code sent, the login and the
 * account's merchants.
 */
public interface ValidateView extends MvpBaseView {
    void onCodeKeyResult(CodeKeyVo result);

    void onValidateCodeResult(ValidateCodeVo data);

    void onLoginResult(AccountVo accountVo);

    void onMerchantDataResult(MerchantDataVo result);
}
