package unnamed;

import com.wellatra.media.base.request.LiveBaseParam;
import com.wellatra.media.response.ShopGoodNumberVo;

import io.reactivex.Flowable;

/**
 * The shop panel's orders block request: the shop's order counts.
 */
public abstract class ShopGoodsModel extends BaseRemoteModel {

    public abstract Flowable<ShopGoodNumberVo> getGoodsNumber(LiveBaseParam param);
}
