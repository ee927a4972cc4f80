package unnamed;

import com.wellatra.media.vo.AccountVo;
import com.wellatra.media.vo.MerchantDataVo;

/**
 * The one-click login screen (OneKeyLoginActivity): the login and the account's merchants.
 */
public interface OneKeyLoginView extends MvpBaseView {
    void onLoginSuccess(AccountVo data);

    void onMerchantsLoaded(MerchantDataVo vo);
}
