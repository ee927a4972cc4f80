package unnamed;

import com.wellatra.media.request.MerchantListParam;
import com.wellatra.media.request.OneKeyLoginParam;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.media.vo.MerchantDataVo;

import io.reactivex.Flowable;

/**
 * The one-click login's requests: the login with the carrier's token, and the account's merchants.
 */
public abstract class OneKeyLoginModel extends BaseRemoteModel {

    public abstract Flowable<AccountVo> oneKeyLogin(OneKeyLoginParam param);

    public abstract Flowable<MerchantDataVo> getMerchantList(MerchantListParam param);
}
