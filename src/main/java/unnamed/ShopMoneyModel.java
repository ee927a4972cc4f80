package unnamed;

import com.wellatra.media.base.request.LiveBaseParam;
import com.wellatra.media.response.ShopBindCardInfoVO;
import com.wellatra.media.response.ShopMoneyInfoVo;

import io.reactivex.Flowable;

/**
 * The wallet panel's requests: the shop's money summary and its bank-card binding.
 */
public abstract class ShopMoneyModel extends BaseRemoteModel {

    public abstract Flowable<ShopMoneyInfoVo> getMoneyInfo(LiveBaseParam param);

    public abstract Flowable<ShopBindCardInfoVO> getBindCardInfo(LiveBaseParam param);
}
