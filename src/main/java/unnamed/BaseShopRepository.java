package unnamed;

import com.wellatra.media.request.ShopJyParam;
import com.wellatra.media.request.ShopJyTotalParam;
import com.wellatra.media.response.ShopJyListVo;
import com.wellatra.media.response.ShopJyTotalVo;

import io.reactivex.Flowable;

/**
 * The trade and after-sales records' requests: a page of records and their total.
 */
public abstract class BaseShopRepository extends BaseRemoteModel {

    public abstract Flowable<ShopJyListVo> getJyList(ShopJyParam param);

    public abstract Flowable<ShopJyTotalVo> getJyTotal(ShopJyTotalParam param);
}
