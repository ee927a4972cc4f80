/*
 * Abstract API client that returns goods SKU data as a Flowable for a parameter map; subclasses
 * make the actual request.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.GoodsSku.GoodsSkuDataVO;

import java.util.Map;
import io.reactivex.Flowable;

/**
 * 商品sku
 */

public abstract class GoodsSkuRepository extends AbstractApiClient {
    public abstract Flowable<GoodsSkuDataVO> queryGoodsSku(Map<String, Object> params);
}
