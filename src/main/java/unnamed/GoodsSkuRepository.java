package unnamed;

import com.wellatra.smallstoretrade.billing.vo.GoodsSku.GoodsSkuDataVO;

import java.util.Map;

/**
 * 商品sku
 */

public abstract class GoodsSkuRepository extends AbstractApiClient {
    /**
     * Implementations supply the SKU query stream for the given request parameters.
     */
    public abstract DataStream<GoodsSkuDataVO> queryGoodsSku(Map<String, Object> params);
}
