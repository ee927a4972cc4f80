package unnamed;

import com.wellatra.media.request.MerchantListParam;
import com.wellatra.media.vo.LogoutVo;
import com.wellatra.media.vo.MerchantDataVo;
import com.wellatra.media.vo.MerchantVo;

import io.reactivex.Flowable;

/**
 * The merchant choice's requests: a page of merchants, the logout (getMerchantInfo, the account
 * switch) and the creation of a live small store (getMerchantStatus).
 */
public abstract class ChooseMerchantModel extends BaseRemoteModel {

    public abstract Flowable<MerchantDataVo> getMerchantList(MerchantListParam param);

    public abstract Flowable<LogoutVo> getMerchantInfo();

    public abstract Flowable<MerchantVo> getMerchantStatus();
}
